/*
 * Builds the error log DAO for one session. It copies the master's NetErrorInfoDao config, gives
 * that copy the requested identity scope, and registers the DAO for NetErrorInfo so that
 * session-wide calls on such an entity reach it.
 */
package com.eltevio.db.dao;

import com.eltevio.db.bean.NetErrorInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the error log database: its DAO with its identity scope.
 */
public class ErrorInfoDaoSession extends AbstractDaoSession {

    private final DaoConfig netErrorInfoDaoConfig;

    private final NetErrorInfoDao netErrorInfoDao;

    public ErrorInfoDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope stays separate from the
        // master's map and from other sessions. The lookup gives null if the master never
        // registered NetErrorInfoDao.
        netErrorInfoDaoConfig = daoConfigMap.get(NetErrorInfoDao.class).clone();
        netErrorInfoDaoConfig.initIdentityScope(type);

        netErrorInfoDao = new NetErrorInfoDao(netErrorInfoDaoConfig, this);

        registerDao(NetErrorInfo.class, netErrorInfoDao);
    }

    public NetErrorInfoDao getNetErrorInfoDao() {
        return netErrorInfoDao;
    }
}
