/*
 * Maps UploadInfo entities to rows of the UPLOAD_INFO SQLite table through greenDAO's AbstractDao,
 * with a Long primary key stored in the "_id" column. createTable and dropTable manage the schema.
 * Both bindValues overloads write an entity's ten fields into statement parameters 1 to 10.
 * readKey and the two readEntity methods read cursor columns offset+0 to offset+9 back into
 * objects. The column order in Properties, the CREATE TABLE text, the bind indexes and the cursor
 * offsets must all agree, so a change to one must be made in all four.
 */
package com.eltevio.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eltevio.db.bean.UploadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPLOAD_INFO".
 */
public class UploadInfoDao extends AbstractDao<UploadInfo, Long> {

    /**
     * Must match the quoted table name in the SQL built by createTable and dropTable.
     */
    public static final String TABLENAME = "UPLOAD_INFO";

    /**
     * Properties of entity UploadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: it equals the cursor offset used in
         * readEntity and is one less than the bind index used in bindValues. The true flag marks
         * Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property File_path = new Property(1, String.class, "file_path", false, "FILE_PATH");
        public final static Property File_md5 = new Property(2, String.class, "file_md5", false, "FILE_MD5");
        public final static Property File_chunk_num = new Property(3, Integer.class, "file_chunk_num", false, "FILE_CHUNK_NUM");
        public final static Property Chunk_file_order = new Property(4, Integer.class, "chunk_file_order", false, "CHUNK_FILE_ORDER");
        public final static Property Chunk_file_size = new Property(5, Long.class, "chunk_file_size", false, "CHUNK_FILE_SIZE");
        public final static Property Chunk_file_path = new Property(6, String.class, "chunk_file_path", false, "CHUNK_FILE_PATH");
        /**
         * This column is declared NOT NULL UNIQUE, so each chunk MD5 can appear in at most one
         * row, and inserting a second row with the same value fails on the constraint.
         */
        public final static Property Chunk_file_md5 = new Property(7, String.class, "chunk_file_md5", false, "CHUNK_FILE_MD5");
        public final static Property Upload_status = new Property(8, Integer.class, "upload_status", false, "UPLOAD_STATUS");
        public final static Property Create_time = new Property(9, Long.class, "create_time", false, "CREATE_TIME");
    }


    public UploadInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well, so entities loaded through this DAO can be tied to that session
     * by greenDAO.
     */
    public UploadInfoDao(DaoConfig config, UploadCacheDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this again on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so in SQLite it aliases the rowid, and an insert that
        // leaves it NULL gets a new id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FILE_PATH\" TEXT," + // 1: file_path
                "\"FILE_MD5\" TEXT," + // 2: file_md5
                "\"FILE_CHUNK_NUM\" INTEGER," + // 3: file_chunk_num
                "\"CHUNK_FILE_ORDER\" INTEGER," + // 4: chunk_file_order
                "\"CHUNK_FILE_SIZE\" INTEGER," + // 5: chunk_file_size
                "\"CHUNK_FILE_PATH\" TEXT," + // 6: chunk_file_path
                "\"CHUNK_FILE_MD5\" TEXT NOT NULL UNIQUE ," + // 7: chunk_file_md5
                "\"UPLOAD_STATUS\" INTEGER," + // 8: upload_status
                "\"CREATE_TIME\" INTEGER);"); // 9: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadInfo entity) {
        // The statement is reused, and null fields below are simply not bound; clearing first
        // resets every parameter to NULL, so a skipped field stores NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // If id is null, parameter 1 stays NULL and SQLite assigns a fresh rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(2, file_path);
        }
 
        String file_md5 = entity.getFile_md5();
        if (file_md5 != null) {
            stmt.bindString(3, file_md5);
        }
 
        Integer file_chunk_num = entity.getFile_chunk_num();
        if (file_chunk_num != null) {
            // Integer fields are widened and bound with bindLong, because SQLite has only one
            // integer storage type.
            stmt.bindLong(4, file_chunk_num);
        }
 
        Integer chunk_file_order = entity.getChunk_file_order();
        if (chunk_file_order != null) {
            stmt.bindLong(5, chunk_file_order);
        }
 
        Long chunk_file_size = entity.getChunk_file_size();
        if (chunk_file_size != null) {
            stmt.bindLong(6, chunk_file_size);
        }
 
        String chunk_file_path = entity.getChunk_file_path();
        if (chunk_file_path != null) {
            stmt.bindString(7, chunk_file_path);
        }
        // Bound without a null check, because the column is NOT NULL. Android's bindString rejects
        // a null value, so getChunk_file_md5 must not return null when saving.
        stmt.bindString(8, entity.getChunk_file_md5());
 
        Integer upload_status = entity.getUpload_status();
        if (upload_status != null) {
            stmt.bindLong(9, upload_status);
        }
 
        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(10, create_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadInfo entity) {
        // Same binding as the DatabaseStatement overload, applied to the framework
        // SQLiteStatement. The two overloads must stay identical in index order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(2, file_path);
        }
 
        String file_md5 = entity.getFile_md5();
        if (file_md5 != null) {
            stmt.bindString(3, file_md5);
        }
 
        Integer file_chunk_num = entity.getFile_chunk_num();
        if (file_chunk_num != null) {
            stmt.bindLong(4, file_chunk_num);
        }
 
        Integer chunk_file_order = entity.getChunk_file_order();
        if (chunk_file_order != null) {
            stmt.bindLong(5, chunk_file_order);
        }
 
        Long chunk_file_size = entity.getChunk_file_size();
        if (chunk_file_size != null) {
            stmt.bindLong(6, chunk_file_size);
        }
 
        String chunk_file_path = entity.getChunk_file_path();
        if (chunk_file_path != null) {
            stmt.bindString(7, chunk_file_path);
        }
        stmt.bindString(8, entity.getChunk_file_md5());
 
        Integer upload_status = entity.getUpload_status();
        if (upload_status != null) {
            stmt.bindLong(9, upload_status);
        }
 
        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(10, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which lets the entity sit
        // after other columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UploadInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional and follow column order 0 to 9. Column 7 is
        // read without an isNull check because the schema forbids NULL there.
        UploadInfo entity = new UploadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // file_path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // file_md5
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // file_chunk_num
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // chunk_file_order
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // chunk_file_size
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chunk_file_path
            cursor.getString(offset + 7), // chunk_file_md5
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // upload_status
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // create_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UploadInfo entity, int offset) {
        // Overwrites all ten fields of an existing instance in place, including setting nullable
        // columns back to null, so no stale value survives the refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFile_path(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFile_md5(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFile_chunk_num(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setChunk_file_order(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setChunk_file_size(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setChunk_file_path(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChunk_file_md5(cursor.getString(offset + 7));
        entity.setUpload_status(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreate_time(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UploadInfo entity, long rowId) {
        // Because "_id" aliases the SQLite rowid, the rowid returned by the insert is the new
        // primary key, and it is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UploadInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadInfo entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
