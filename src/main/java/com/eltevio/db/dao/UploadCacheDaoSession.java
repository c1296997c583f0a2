/*
 * Builds the upload chunk DAO for one session. It copies the master's UploadInfoDao config, gives
 * that copy the requested identity scope, and registers the DAO for UploadInfo so that
 * session-wide calls on such an entity reach it.
 */
package com.eltevio.db.dao;

import com.eltevio.db.bean.UploadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the upload chunk cache: its DAO with its identity scope.
 */
public class UploadCacheDaoSession extends AbstractDaoSession {

    private final DaoConfig uploadInfoDaoConfig;

    private final UploadInfoDao uploadInfoDao;

    public UploadCacheDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope stays separate from the
        // shared map. The lookup gives null if UploadInfoDao was not registered with the master
        // that built the map.
        uploadInfoDaoConfig = daoConfigMap.get(UploadInfoDao.class).clone();
        uploadInfoDaoConfig.initIdentityScope(type);

        uploadInfoDao = new UploadInfoDao(uploadInfoDaoConfig, this);

        registerDao(UploadInfo.class, uploadInfoDao);
    }

    public UploadInfoDao getUploadInfoDao() {
        return uploadInfoDao;
    }
}
