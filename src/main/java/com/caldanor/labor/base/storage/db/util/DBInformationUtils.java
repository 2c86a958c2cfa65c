/*
 * Keeps one message-summary row (InformationEntity) per message type and logged-in user in the
 * greenDAO database from BaseApplication.getDaoSession(). Each write first calls
 * queryInformationListForMsgRealm, which matches on the type plus UserInfoManager.getUserId. If a
 * row is found, the new values are merged in and the row is updated; otherwise a new row is
 * inserted. Merges keep the stored title, content, time, type and link whenever the incoming
 * string is empty, so partial updates never blank them. Every method clears the session cache
 * first, so reads come from the database rather than from objects loaded earlier.
 */
package com.caldanor.labor.base.storage.db.util;

import android.content.Context;
import android.util.Log;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.dao.DaoSession;
import com.caldanor.labor.base.storage.db.dao.InformationEntityDao;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.List;

public class DBInformationUtils {

    /**
     * 插入资讯
     */
    public static void insertInformation(Context mContext, List<InformationEntity> insertData) {

        // Clearing the identity cache makes the lookups below return rows as they are stored now,
        // not instances changed in memory elsewhere.
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();

        // Each item is matched on its own informationType for the current user. A failure on one
        // item is printed and the loop goes on, so items already written stay written.
        for (InformationEntity dataBean : insertData) {
            try {
                InformationEntity oldDataBean = queryInformationListForMsgRealm(mContext, dataBean.getInformationType());
                if (oldDataBean != null) {
                    if (!StringUtil.isEmpty(dataBean.getTitle())) {
                        oldDataBean.setTitle(dataBean.getTitle());
                    }

                    if (!StringUtil.isEmpty(dataBean.getContent())) {
                        oldDataBean.setContent(dataBean.getContent());
                    }

                    if (!StringUtil.isEmpty(dataBean.getLatestTime())) {
                        oldDataBean.setLatestTime(dataBean.getLatestTime());
                    }

                    if (!StringUtil.isEmpty(dataBean.getInformationType())) {
                        oldDataBean.setInformationType(dataBean.getInformationType());
                    }

                    if (!StringUtil.isEmpty(dataBean.getLink())) {
                        oldDataBean.setLink(dataBean.getLink());
                    }

                    // Unlike the strings above, these four values are copied even when they are
                    // false, zero or null, so the incoming item fully decides the flags, owner and
                    // unread count.
                    oldDataBean.setNewNews(dataBean.getNewNews());
                    oldDataBean.setTag(dataBean.getTag());
                    oldDataBean.setLoginUserCode(dataBean.getLoginUserCode());
                    oldDataBean.setUnRead(dataBean.getUnRead());

                    daoSession.getInformationEntityDao().update(oldDataBean);
                } else {
                    // No row of this type exists for the current user, so the item is stored
                    // exactly as given, including any id and loginUserCode it carries.
                    long rowId = daoSession.getInformationEntityDao().insert(dataBean);
                    Log.e("HyLog", "insert:" + rowId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跟新资讯
     */
    public static void updateInformation(Context mContext, String msgRealm, InformationEntity dataBean) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();

        // The row is found by msgRealm, not by dataBean's own type. If dataBean carries a
        // different non-empty type, the merge below rewrites the found row's type.
        InformationEntity oldDataBean = queryInformationListForMsgRealm(mContext, msgRealm);
        if (oldDataBean == null) {
            // Nulling the id lets the database assign a new key instead of inserting under an id
            // the caller's object may carry.
            dataBean.setId(null);
            daoSession.getInformationEntityDao().insert(dataBean);
        } else {

            if (!StringUtil.isEmpty(dataBean.getTitle())) {
                oldDataBean.setTitle(dataBean.getTitle());
            }

            if (!StringUtil.isEmpty(dataBean.getContent())) {
                oldDataBean.setContent(dataBean.getContent());
            }

            if (!StringUtil.isEmpty(dataBean.getLatestTime())) {
                oldDataBean.setLatestTime(dataBean.getLatestTime());
            }

            if (!StringUtil.isEmpty(dataBean.getInformationType())) {
                oldDataBean.setInformationType(dataBean.getInformationType());
            }

            if (!StringUtil.isEmpty(dataBean.getLink())) {
                oldDataBean.setLink(dataBean.getLink());
            }

            oldDataBean.setNewNews(dataBean.getNewNews());
            oldDataBean.setTag(dataBean.getTag());
            // The owner is forced to the current user, and unRead is not touched here, so an
            // existing unread count survives this merge.
            oldDataBean.setLoginUserCode(UserInfoManager.getUserId(mContext));

            daoSession.getInformationEntityDao().update(oldDataBean);
        }
    }

    /**
     * 跟新资讯
     */
    public static void updateInformation(Context mContext, String informationId, String content, String latestTime, String msgRealm, String link) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        // informationId is used only when a new row is built. An existing row keeps its id and
        // title and gets only its content, time and link refreshed.
        InformationEntity dataBean = queryInformationListForMsgRealm(mContext, msgRealm);

        if (dataBean != null) {

            if (!StringUtil.isEmpty(content)) {
                dataBean.setContent(content);
            }

            if (!StringUtil.isEmpty(latestTime)) {
                dataBean.setLatestTime(latestTime);
            }

            if (!StringUtil.isEmpty(link)) {
                dataBean.setLink(link);
            }

            daoSession.getInformationEntityDao().update(dataBean);
        } else {
            dataBean = new InformationEntity();
            dataBean.setInformationId(StringUtil.isEmptyConvert(informationId));

            // A new row gets a fixed title for each known realm, such as "law" or "system". Any
            // other realm gets an empty title.
            switch (msgRealm) {
                case "business":
                    dataBean.setTitle("创业咨询");
                    break;
                case "law":
                    dataBean.setTitle("法律咨询");
                    break;
                case "legal_service":
                    dataBean.setTitle("法律服务");
                    break;
                case "marry":
                    dataBean.setTitle("鹊桥相会");
                    break;
                case "mental":
                    dataBean.setTitle("心理咨询");
                    break;
                case "legal_aid_consultation":
                    dataBean.setTitle("咨询援助");
                    break;
                case "system":
                    dataBean.setTitle("系统通知");
                    break;
                default:
                    dataBean.setTitle("");
                    break;
            }

            // Content is stored as passed, even when empty, while the type and time go through
            // StringUtil.isEmptyConvert.
            dataBean.setContent(content);
            dataBean.setInformationType(StringUtil.isEmptyConvert(msgRealm));
            dataBean.setLatestTime(StringUtil.isEmptyConvert(latestTime));

            if (!StringUtil.isEmpty(link)) {
                dataBean.setLink(link);
            }

            // New rows start with both flags off, zero unread and the current user as owner, so
            // queryInformationList returns them for that user.
            dataBean.setNewNews(false);
            dataBean.setTag(false);
            dataBean.setLoginUserCode(UserInfoManager.getUserId(mContext));
            dataBean.setUnRead(0);
            daoSession.getInformationEntityDao().insert(dataBean);
        }
    }

    /**
     * 更新资讯
     */
    public static void updateInformation(Context mContext, String realm, int unRead) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        // Only an existing row is changed; with no row for this realm the call does nothing.
        // unRead is written as given, so passing 0 resets the count.
        InformationEntity dataBean = queryInformationListForMsgRealm(mContext, realm);
        if (dataBean != null) {
            dataBean.setUnRead(unRead);
            daoSession.getInformationEntityDao().update(dataBean);
        }
    }

    /**
     * 更新消息未读数
     */
    public static void updateInformationUnRead(Context mContext, String msgRealm, String content, String latestTime, int unRead) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        InformationEntity dataBean = queryInformationListForMsgRealm(mContext, msgRealm);
        if (dataBean != null) {
            if (!StringUtil.isEmpty(content)) {
                dataBean.setContent(content);
            }

            if (!StringUtil.isEmpty(latestTime)) {
                dataBean.setLatestTime(latestTime);
            }

            // Counts of zero or below are ignored. A stored 5 with unRead 0 stays 5, while unRead
            // 3 sets it to 3.
            if (unRead > 0) {
                dataBean.setUnRead(unRead);
            }

            daoSession.getInformationEntityDao().update(dataBean);
        }
    }

    /**
     * 查询当前用户的消息列表，按最新时间倒序
     */
    public static List<InformationEntity> queryInformationList(Context mContext) {
        List<InformationEntity> dataBean;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // Returns only the current user's rows, in descending order of the stored LatestTime
            // value.
            dataBean = daoSession.getInformationEntityDao().queryBuilder()
                    .where(InformationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                    .orderDesc(InformationEntityDao.Properties.LatestTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller gets null rather than an empty list, so the result must be
            // null-checked.
            dataBean = null;
        }
        return dataBean;
    }

    /**
     * 根据消息类型查询消息
     */
    public static InformationEntity queryInformationListForMsgRealm(Context mContext, String msgRealm) {
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // get(0) throws when no row matches, and the catch turns that and any other failure
            // into null. The writers above read null as "insert a new row". When several rows
            // match, the first one returned is used.
            return daoSession.getInformationEntityDao().queryBuilder()
                    .where(InformationEntityDao.Properties.InformationType.eq(msgRealm), InformationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                    .list().get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
