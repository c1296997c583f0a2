/*
 * Checks that NetErrorLogger.getErrorInfoFile writes the netError copy again even when an older
 * file is already there. The result must be byte for byte the same as the OCErrorInfo database
 * file.
 */
package com.eltevio.dgc.netmonitor;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;

@RunWith(RobolectricTestRunner.class)
public class NetErrorLoggerTest {

    @Before
    public void freshDatabase() {
        // The singleton would keep the database of an earlier test's application.
        ReflectionHelpers.setStaticField(ErrorInfoDatabase.class, "instance", null);
    }

    @Test
    public void exportReplacesAnEarlierCopy() throws Exception {
        MainApplication app = MainApplication.getInstance();
        // Loading from the database opens it, so the OCErrorInfo file exists before the export
        // reads it.
        ErrorInfoDatabase.getInstance(app).loadAllErrorInfo();
        // Leaves different content at the export path, so an export that kept the old file would
        // fail the comparison.
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getRootPath(), "netError"))) {
            out.write("an earlier export".getBytes());
        }
        File copy = NetErrorLogger.getErrorInfoFile(app);
        assertArrayEquals(Files.readAllBytes(app.getDatabasePath("OCErrorInfo").toPath()), Files.readAllBytes(copy.toPath()));
    }
}
