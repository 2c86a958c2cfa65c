package com.caldanor.labor.hbgh;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.dao.DaoSession;

/**
 * The app as Robolectric runs it in every test: Robolectric takes "Test" + the manifest's application
 * class when the test classpath holds it. Robolectric deletes each test's data folder after the test,
 * so the database that App opens at start is closed when the test's application ends; a connection
 * left open is closed later by the finalizer on deleted files, which can abort the whole test JVM.
 */
public class TestApp extends App {

    @Override
    public void onTerminate() {
        DaoSession session = BaseApplication.getDaoSession();
        if (session != null) session.getDatabase().close();
        super.onTerminate();
    }
}
