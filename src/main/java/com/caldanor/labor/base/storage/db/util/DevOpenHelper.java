/*
 * Opens the LABOR_DATA_BASE database. The empty onUpgrade overrides greenDAO's drop-and-recreate,
 * so a version change keeps existing tables and data.
 */
package com.caldanor.labor.base.storage.db.util;

import android.content.Context;

import com.caldanor.labor.base.storage.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DevOpenHelper extends DaoMaster.DevOpenHelper {

    public DevOpenHelper(Context context) {
        super(context, "LABOR_DATA_BASE", null);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
