/*
 * Maps NetErrorInfo onto the NET_ERROR_INFO table for greenDAO. createTable and dropTable handle
 * the schema. The two bindValues methods turn an entity into statement parameters for an insert or
 * update, and readKey and the readEntity methods turn a cursor row back into an entity. Columns
 * are addressed only by position: 0 to 13 in a cursor and 1 to 14 in a statement. Properties, the
 * CREATE statement, both binders and both readers must therefore keep the same order. After an
 * insert, greenDAO calls updateKeyAfterInsert, which stores the new row id in the entity.
 */
package com.eltevio.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eltevio.db.bean.NetErrorInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NET_ERROR_INFO".
 */
public class NetErrorInfoDao extends AbstractDao<NetErrorInfo, Long> {

    /**
     * Must match the literal table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "NET_ERROR_INFO";

    /**
     * Properties of entity NetErrorInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name, and the ordinal is the cursor position the readers use. Id is the only primary
         * key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SysVersion = new Property(1, String.class, "sysVersion", false, "SYS_VERSION");
        public final static Property PhoneVersion = new Property(2, String.class, "phoneVersion", false, "PHONE_VERSION");
        public final static Property AppVersion = new Property(3, String.class, "appVersion", false, "APP_VERSION");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Uid = new Property(5, String.class, "uid", false, "UID");
        public final static Property AppKind = new Property(6, String.class, "appKind", false, "APP_KIND");
        public final static Property AppSecret = new Property(7, String.class, "appSecret", false, "APP_SECRET");
        public final static Property Arguments = new Property(8, String.class, "arguments", false, "ARGUMENTS");
        /**
         * A primitive type, like ConsumeTime, to match its NOT NULL column.
         */
        public final static Property ResultCode = new Property(9, int.class, "resultCode", false, "RESULT_CODE");
        public final static Property ResultMessage = new Property(10, String.class, "resultMessage", false, "RESULT_MESSAGE");
        public final static Property Url = new Property(11, String.class, "url", false, "URL");
        public final static Property Action = new Property(12, String.class, "action", false, "ACTION");
        public final static Property ConsumeTime = new Property(13, long.class, "consumeTime", false, "CONSUME_TIME");
    }


    /**
     * Builds the DAO without a session; ErrorInfoDaoSession uses the two-argument constructor
     * instead.
     */
    public NetErrorInfoDao(DaoConfig config) {
        super(config);
    }
    
    public NetErrorInfoDao(DaoConfig config, ErrorInfoDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists;
        // ErrorInfoDaoMaster.OpenHelper passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so an insert with a NULL
        // id gets the next free row id.
        db.execSQL("CREATE TABLE " + constraint + "\"NET_ERROR_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SYS_VERSION\" TEXT," + // 1: sysVersion
                "\"PHONE_VERSION\" TEXT," + // 2: phoneVersion
                "\"APP_VERSION\" TEXT," + // 3: appVersion
                "\"PACKAGE_NAME\" TEXT," + // 4: packageName
                "\"UID\" TEXT," + // 5: uid
                "\"APP_KIND\" TEXT," + // 6: appKind
                "\"APP_SECRET\" TEXT," + // 7: appSecret
                "\"ARGUMENTS\" TEXT," + // 8: arguments
                "\"RESULT_CODE\" INTEGER NOT NULL ," + // 9: resultCode
                "\"RESULT_MESSAGE\" TEXT," + // 10: resultMessage
                "\"URL\" TEXT," + // 11: url
                "\"ACTION\" TEXT," + // 12: action
                "\"CONSUME_TIME\" INTEGER NOT NULL );"); // 13: consumeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NET_ERROR_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NetErrorInfo entity) {
        // Clearing first matters because greenDAO reuses the statement across entities. A null
        // field is skipped rather than bound, so without the clear it would keep the previous
        // entity's value; after the clear it goes in as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the row id on insert.
        if (id != null) {
            // Statement indexes are one above the Property ordinals: id is bound at 1, and
            // consumeTime at 14.
            stmt.bindLong(1, id);
        }
 
        String sysVersion = entity.getSysVersion();
        if (sysVersion != null) {
            stmt.bindString(2, sysVersion);
        }
 
        String phoneVersion = entity.getPhoneVersion();
        if (phoneVersion != null) {
            stmt.bindString(3, phoneVersion);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
 
        String appKind = entity.getAppKind();
        if (appKind != null) {
            stmt.bindString(7, appKind);
        }
 
        String appSecret = entity.getAppSecret();
        if (appSecret != null) {
            stmt.bindString(8, appSecret);
        }
 
        String arguments = entity.getArguments();
        if (arguments != null) {
            stmt.bindString(9, arguments);
        }
        // Bound without a null check because the getter returns a primitive int; a code of 404,
        // for example, is stored as the integer 404.
        stmt.bindLong(10, entity.getResultCode());
 
        String resultMessage = entity.getResultMessage();
        if (resultMessage != null) {
            stmt.bindString(11, resultMessage);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(13, action);
        }
        // Like resultCode, it is always bound, so the NOT NULL column never receives NULL.
        stmt.bindLong(14, entity.getConsumeTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NetErrorInfo entity) {
        // Same bindings as the DatabaseStatement version, but for a raw Android SQLiteStatement;
        // the two methods must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sysVersion = entity.getSysVersion();
        if (sysVersion != null) {
            stmt.bindString(2, sysVersion);
        }
 
        String phoneVersion = entity.getPhoneVersion();
        if (phoneVersion != null) {
            stmt.bindString(3, phoneVersion);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
 
        String appKind = entity.getAppKind();
        if (appKind != null) {
            stmt.bindString(7, appKind);
        }
 
        String appSecret = entity.getAppSecret();
        if (appSecret != null) {
            stmt.bindString(8, appSecret);
        }
 
        String arguments = entity.getArguments();
        if (arguments != null) {
            stmt.bindString(9, arguments);
        }
        stmt.bindLong(10, entity.getResultCode());
 
        String resultMessage = entity.getResultMessage();
        if (resultMessage != null) {
            stmt.bindString(11, resultMessage);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(13, action);
        }
        stmt.bindLong(14, entity.getConsumeTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is added to each column index so that the entity can be read from a row where its
        // columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NetErrorInfo readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns go through isNull, so a row whose ACTION is NULL yields a null
        // action, not an empty string. resultCode and consumeTime are read directly because their
        // columns are NOT NULL.
        NetErrorInfo entity = new NetErrorInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sysVersion
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phoneVersion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appKind
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // appSecret
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // arguments
            cursor.getInt(offset + 9), // resultCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // resultMessage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // action
            cursor.getLong(offset + 13) // consumeTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NetErrorInfo entity, int offset) {
        // Fills an existing entity in place, reading the same column order as the
        // constructor-based readEntity; both methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSysVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhoneVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPackageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppKind(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAppSecret(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setArguments(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResultCode(cursor.getInt(offset + 9));
        entity.setResultMessage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAction(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setConsumeTime(cursor.getLong(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NetErrorInfo entity, long rowId) {
        // rowId is the SQLite row id returned by the insert. Because _id is the rowid, it equals
        // the stored primary key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NetErrorInfo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NetErrorInfo entity) {
        // Unlike getKey, this calls getId directly, so it expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
