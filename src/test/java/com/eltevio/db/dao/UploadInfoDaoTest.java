/*
 * Tests the greenDAO UploadInfoDao against a new in-memory SQLite database before each test. It
 * stores, reads, updates and deletes a chunk row, and checks that a second chunk with the same md5
 * is refused.
 */
package com.eltevio.db.dao;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.eltevio.db.bean.UploadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class UploadInfoDaoTest {

    private UploadInfoDao dao;

    @Before
    public void openDatabase() {
        // create(null) opens an in-memory database that starts empty for each test.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // false creates the table without IF NOT EXISTS, which is fine because the database is
        // new.
        UploadInfoDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(UploadInfoDao.class, new DaoConfig(db, UploadInfoDao.class));
        // With IdentityScopeType.None, load reads from the database each time instead of returning
        // a cached entity.
        dao = new UploadCacheDaoSession(db, IdentityScopeType.None, configs).getUploadInfoDao();
    }

    private static UploadInfo chunk(int order, String md5) {
        // A null id lets the database assign the key; only the chunk order and the md5 vary
        // between chunks.
        return new UploadInfo(null, "/sdcard/a.mp4", "filemd5", 2, order, 1024L, "/cache/a." + order, md5, 0, 1L);
    }

    @Test
    public void chunkIsStoredReadUpdatedAndDeleted() {
        // insert returns the key assigned to the row.
        long id = dao.insert(chunk(1, "c1"));
        UploadInfo stored = dao.load(id);
        assertEquals("c1", stored.getChunk_file_md5());
        assertEquals(Long.valueOf(1024), stored.getChunk_file_size());
        stored.setUpload_status(1);
        dao.update(stored);
        assertEquals(Integer.valueOf(1), dao.load(id).getUpload_status());
        dao.deleteByKey(id);
        assertNull(dao.load(id));
    }

    @Test
    public void secondChunkWithTheSameMd5IsRefused() {
        dao.insert(chunk(1, "same"));
        try {
            dao.insert(chunk(2, "same"));
            fail("chunk md5 is unique");
        } catch (SQLiteConstraintException expected) {
            // The refused insert stored nothing, so the count is still 1.
            assertEquals(1, dao.count());
        }
    }
}
