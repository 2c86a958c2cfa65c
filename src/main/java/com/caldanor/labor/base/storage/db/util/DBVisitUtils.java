/*
 * Records which information items have been opened, and stores a version number per page code,
 * both through the shared greenDAO session. Reads use raw where clauses on INFORMATION_ID and
 * UNI_CODE.
 */
package com.caldanor.labor.base.storage.db.util;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.entity.UniVersionEntity;
import com.caldanor.labor.base.storage.db.entity.VisitEntity;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.List;

public class DBVisitUtils {

    /**
     * 插入已读资讯
     */
    public static void insertVisited(String informationId) {
        // Each call inserts a new row; insert errors are printed and swallowed.
        VisitEntity dataBean = new VisitEntity();
        dataBean.setInformationId(informationId);
        try {
            BaseApplication.getDaoSession().getVisitEntityDao().insert(dataBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询资讯是否被读取的
     *
     * @param informationId informationId
     * @return boolean
     */
    public static boolean queryVisited(String informationId) {
        // Returns true when at least one visit row matches the id after it passes through
        // StringUtil.isEmptyConvert.
        return !BaseApplication.getDaoSession()
                .queryRaw(VisitEntity.class, "where INFORMATION_ID=?", StringUtil.isEmptyConvert(informationId))
                .isEmpty();
    }

    /**
     * 插入每个页面版本code
     */
    public static void insertUniVersion(String code, int version) {
        UniVersionEntity dataBean = new UniVersionEntity();
        dataBean.setUniCode(code);
        dataBean.setUniVersion(version);

        try {
            // insertOrReplace replaces a conflicting row instead of failing the insert.
            BaseApplication.getDaoSession().getUniVersionEntityDao().insertOrReplace(dataBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询每个页面版本code
     */
    public static UniVersionEntity queryUniVersion(String code) {
        List<UniVersionEntity> list = BaseApplication.getDaoSession()
                .queryRaw(UniVersionEntity.class, "where UNI_CODE=?", StringUtil.isEmptyConvert(code));
        // Never returns null: with no match the caller gets a new, unsaved UniVersionEntity with
        // default fields.
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return new UniVersionEntity();
        }
    }
}
