/*
 * Keeps one cached person row (icon, name, member flag) per user code in the greenDAO database.
 * The insert is an upsert keyed by user code that fills only the fields that arrive non-empty, and
 * the query returns the first row for a code or null.
 */
package com.caldanor.labor.base.storage.db.util;

import android.util.Log;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.dao.DaoSession;
import com.caldanor.labor.base.storage.db.dao.InformationPersonEntityDao;
import com.caldanor.labor.base.storage.db.entity.InformationPersonEntity;
import com.caldanor.labor.base.utils.StringUtil;

public class DBInformationPersonUtils {

    /**
     * 更新或者插入人员信息
     */
    public static void insertInformationPerson(InformationPersonEntity insertData) {
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // A missing row makes the lookup return null, which selects the insert branch.
            InformationPersonEntity items = queryPersonListForId(insertData.getUserCode());
            if (items == null) {
                // insert returns the new row id, which is only logged.
                long result = daoSession.getInformationPersonEntityDao().insert(insertData);
                Log.e("tag", "" + result);
            } else {
                // 只覆盖非空字段
                if (!StringUtil.isEmpty(insertData.getIcon()))
                    items.setIcon(insertData.getIcon());
                if (!StringUtil.isEmpty(insertData.getIsMember()))
                    items.setIsMember(insertData.getIsMember());
                if (!StringUtil.isEmpty(insertData.getUserName()))
                    items.setUserName(insertData.getUserName());

                daoSession.getInformationPersonEntityDao().update(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按用户编码查询人员信息
     */
    public static InformationPersonEntity queryPersonListForId(String userCode) {
        InformationPersonEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            infos = daoSession.getInformationPersonEntityDao().queryBuilder()
                    .where(InformationPersonEntityDao.Properties.UserCode.eq(userCode))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }
}
