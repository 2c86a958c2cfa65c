/*
 * Stores and updates message-list rows (InformationChildEntity) in the greenDAO database, always
 * scoped to the logged-in user's code from UserInfoManager. The insert methods are upserts: each
 * incoming entity is looked up by a key, inserted if absent, otherwise merged into the stored row
 * field by field and written back with update. The lookup key is either the information id or, in
 * insertInformationChildUserCode, the conversation partner or the item/url/target/type tuple.
 * Every method fetches the shared DaoSession from BaseApplication and clears it before touching
 * the DAO, and the single-row queries return null instead of throwing when nothing matches.
 */
package com.caldanor.labor.base.storage.db.util;

import android.content.Context;
import android.util.Log;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.dao.DaoSession;
import com.caldanor.labor.base.storage.db.dao.InformationChildEntityDao;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.List;

public class DBInformationChildUtils {

    /**
     * 将数据增量存到数据库里,更新数据
     */
    public static void insertInformationChild(Context mContext, List<InformationChildEntity> insertData) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        // Clearing the session drops its cached entity instances, so the lookups below read rows
        // from the database instead of returning objects cached by an earlier call.
        daoSession.clear();
        // Each entity has its own try block, so an exception on one entity is printed and the loop
        // goes on with the next one instead of abandoning the rest of the batch.
        for (InformationChildEntity entity : insertData) {
            try {
                // The match is on information id plus the current login user, so the same id
                // stored for another account is not touched.
                InformationChildEntity items = queryInformationChildListForId(mContext, entity.getInformationId());
                if (items == null) {
                    daoSession.getInformationChildEntityDao().insert(entity);
                    Log.e("HyLog", "插入一条child：" + entity.getInformationId());
                } else {
                    // 只覆盖非空字段
                    if (!StringUtil.isEmpty(entity.getTitle()))
                        items.setTitle(entity.getTitle());
                    if (!StringUtil.isEmpty(entity.getContent()))
                        items.setContent(entity.getContent());
                    if (!StringUtil.isEmpty(entity.getLatestTime()))
                        items.setLatestTime(entity.getLatestTime());
                    if (!StringUtil.isEmpty(entity.getInformationType()))
                        items.setInformationType(entity.getInformationType());
                    if (!StringUtil.isEmpty(entity.getSendUserCode()))
                        items.setSendUserCode(entity.getSendUserCode());
                    if (!StringUtil.isEmpty(entity.getSendUserName()))
                        items.setSendUserName(entity.getSendUserName());
                    if (!StringUtil.isEmpty(entity.getSendUserAvatar()))
                        items.setSendUserAvatar(entity.getSendUserAvatar());
                    if (!StringUtil.isEmpty(entity.getLink()))
                        items.setLink(entity.getLink());
                    // Unlike the guarded fields above, NewNews and Tag are always copied, so an
                    // incoming null or empty value replaces what was stored.
                    items.setNewNews(entity.getNewNews());
                    items.setTag(entity.getTag());
                    // The merged row is stamped with the current user's code, keeping it visible
                    // to the LoginUserCode filter used by every query here.
                    items.setLoginUserCode(UserInfoManager.getUserId(mContext));
                    // -1 means "leave the count alone": an incoming unRead of -1 keeps a stored 3,
                    // while 0 resets it to 0 and 5 sets it to 5.
                    if (entity.getUnRead() != -1) {
                        items.setUnRead(entity.getUnRead());
                    }

                    daoSession.getInformationChildEntityDao().update(items);
                    Log.e("HyLog", "更新一条child：" + entity.getInformationId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将数据增量存到数据库里,更新数据
     */
    public static void insertInformationChildUserCode(Context mContext, String msgRealm, List<InformationChildEntity> insertData) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        for (InformationChildEntity entity : insertData) {
            try {
                InformationChildEntity items;
                // For the "marry" realm a row is one conversation per partner: if the current user
                // sent the message the partner is the receiver, otherwise the sender, and the row
                // is found by that code plus the realm.
                if ("marry".equals(msgRealm)) {
                    // A null send user code throws here; the catch below prints it and skips this
                    // entity.
                    if (entity.getSendUserCode().equals(UserInfoManager.getUserId(mContext))) { //如果发送的人是自己
                        items = queryInformationChildListForReceiveUserCodeAndInformationType(mContext, entity.getReceiveUserCode(), msgRealm);
                    } else {
                        items = queryInformationChildListForUserCodeAndInformationType(mContext, entity.getSendUserCode(), msgRealm);
                    }
                } else {
                    // For any other realm the row is matched on realm, target, type, item id and
                    // url for the current user, without using the sender or receiver code.
                    if (entity.getSendUserCode().equals(UserInfoManager.getUserId(mContext))) { //如果发送的人是自己
                        items = queryInformationChildListForReceiveUserCodeAndInformationTypeOther(mContext, msgRealm, entity.getItemId(), entity.getUrl(), entity.getTarget(), entity.getType());
                    } else {
                        items = queryInformationChildListForUserCodeAndInformationTypeOther(mContext, msgRealm, entity.getItemId(), entity.getUrl(), entity.getTarget(), entity.getType());
                    }
                }
                if (items == null) {
                    daoSession.getInformationChildEntityDao().insert(entity);
                    Log.e("HyLog", "插入一条child：" + entity.getInformationId());
                } else {
                    // Unlike insertInformationChild, the match here is not by information id, so a
                    // non-empty incoming id replaces the stored one.
                    if (!StringUtil.isEmpty(entity.getInformationId()))
                        items.setInformationId(entity.getInformationId());
                    if (!StringUtil.isEmpty(entity.getTitle()))
                        items.setTitle(entity.getTitle());
                    if (!StringUtil.isEmpty(entity.getContent()))
                        items.setContent(entity.getContent());
                    if (!StringUtil.isEmpty(entity.getLatestTime()))
                        items.setLatestTime(entity.getLatestTime());
                    if (!StringUtil.isEmpty(entity.getInformationType()))
                        items.setInformationType(entity.getInformationType());
                    if (!StringUtil.isEmpty(entity.getSendUserCode()))
                        items.setSendUserCode(entity.getSendUserCode());
                    if (!StringUtil.isEmpty(entity.getSendUserName()))
                        items.setSendUserName(entity.getSendUserName());
                    // Avatar is copied without an emptiness check, so an empty incoming avatar
                    // clears the stored one.
                    items.setSendUserAvatar(entity.getSendUserAvatar());
                    if (!StringUtil.isEmpty(entity.getLink()))
                        items.setLink(entity.getLink());
                    if (!StringUtil.isEmpty(entity.getReceiveUserCode()))
                        items.setReceiveUserCode(entity.getReceiveUserCode());
                    if (!StringUtil.isEmpty(entity.getReceiveUserName()))
                        items.setReceiveUserName(entity.getReceiveUserName());

                    // Receive icon, NewNews and Tag are likewise always overwritten, even with
                    // null or empty values.
                    items.setReceiveUserIcon(entity.getReceiveUserIcon());
                    items.setNewNews(entity.getNewNews());
                    items.setTag(entity.getTag());
                    items.setLoginUserCode(UserInfoManager.getUserId(mContext));
                    // Here only a positive count is copied: incoming 0 or -1 keeps a stored 4,
                    // while 2 replaces it.
                    if (entity.getUnRead() > 0) {
                        items.setUnRead(entity.getUnRead());
                    }

                    daoSession.getInformationChildEntityDao().update(items);
                    Log.e("HyLog", "更新一条child：" + entity.getInformationId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更改内容的用户信息
     */
    public static void updateInformationUserInfo(Context mContext, String userCode, String userName, String icon, String msgRealm) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        // The row is found by sender code and realm; if none exists nothing is written and only a
        // log line records it.
        InformationChildEntity entity = queryInformationChildListForUserCodeAndInformationType(mContext, userCode, msgRealm);
        if (entity != null) {
            // Both values pass through StringUtil.isEmptyConvert before being stored.
            entity.setSendUserAvatar(StringUtil.isEmptyConvert(icon));    //发送头像
            entity.setSendUserName(StringUtil.isEmptyConvert(userName)); //发送者姓名
            daoSession.getInformationChildEntityDao().update(entity);
            Log.e("HyLog", "=====更新此记录用户信息成功=====");
        } else {
            Log.e("HyLog", "=====无法更新此记录用户信息=====");
        }
    }

    public static void updateInformationUserInfoReceive(Context mContext, String receiveUserCode, String userName, String icon, String msgRealm) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        // Same update as updateInformationUserInfo, but the row is located by receiver code
        // instead of sender code.
        InformationChildEntity entity = queryInformationChildListForReceiveUserCodeAndInformationType(mContext, receiveUserCode, msgRealm);
        if (entity != null) {
            entity.setSendUserAvatar(StringUtil.isEmptyConvert(icon));    //发送头像
            entity.setSendUserName(StringUtil.isEmptyConvert(userName)); //发送者姓名
            daoSession.getInformationChildEntityDao().update(entity);
            Log.e("HyLog", "=====更新此记录用户信息成功=====");
        } else {
            Log.e("HyLog", "=====无法更新此记录用户信息=====");
        }
    }

    /**
     * 更新记录的内容
     */
    public static boolean updateInformationContentTime(Context mContext, String informationId, String content, String createTime) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        InformationChildEntity entity = queryInformationChildListForId(mContext, informationId);
        if (entity != null) {
            // The content string is written into both content and title, so the list shows the
            // latest message text as its title.
            entity.setContent(StringUtil.isEmptyConvert(content));    //内容
            entity.setTitle(StringUtil.isEmptyConvert(content)); //标题
            entity.setLatestTime(StringUtil.isEmptyConvert(createTime));
            daoSession.getInformationChildEntityDao().update(entity);
            Log.e("HyLog", "=====更新此记录内容成功=====");
            // True tells the caller a stored row was found and updated; false means no row matched
            // the id for this user.
            return true;
        } else {
            Log.e("HyLog", "=====无法更新此内容信息=====");
            return false;
        }
    }

    public static boolean updateInformationContentTimeOther(Context mContext, String informationId, String content, String createTime, String itemId, String url, String target, String type) {
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        // The row must match id, login user, target, type, item id and url; when there is no match
        // nothing is written and false is returned.
        InformationChildEntity entity = queryInformationChildListForIdOther(mContext, informationId, itemId, url, target, type);
        if (entity != null) {
            entity.setContent(StringUtil.isEmptyConvert(content));    //内容
            entity.setTitle(StringUtil.isEmptyConvert(content)); //标题
            entity.setLatestTime(StringUtil.isEmptyConvert(createTime));
            daoSession.getInformationChildEntityDao().update(entity);
            Log.e("HyLog", "=====更新此记录内容成功=====");
            return true;
        } else {
            Log.e("HyLog", "=====无法更新此内容信息=====");
            return false;
        }
    }

    public static List<InformationChildEntity> queryInformationChildListForType(Context mContext, String informationType) {
        List<InformationChildEntity> list = null;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // The where conditions are combined with AND, and rows are ordered by LatestTime
            // descending, so the most recent conversation comes first.
            list = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.InformationType.eq(informationType)
                            , InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                    .orderDesc(InformationChildEntityDao.Properties.LatestTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned only when the query throws; no matches give an empty list, so callers
        // must handle both.
        return list;
    }


    public static InformationChildEntity queryInformationChildListForId(Context mContext, String informationId) {
        InformationChildEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // Only the first match is returned; an empty result makes get(0) throw
            // IndexOutOfBoundsException, which the catch turns into null.
            infos = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.InformationId.eq(informationId)
                            , InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 自定义查询
     */
    public static InformationChildEntity queryInformationChildListForIdOther(Context mContext, String informationId, String itemId, String url, String target, String type) {
        InformationChildEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // Target and type are compared as passed, while item id and url go through
            // StringUtil.isEmptyConvert first.
            infos = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.InformationId.eq(informationId)
                            , InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext))
                            , InformationChildEntityDao.Properties.Target.eq(target)
                            , InformationChildEntityDao.Properties.Type.eq(type)
                            , InformationChildEntityDao.Properties.ItemId.eq(StringUtil.isEmptyConvert(itemId))
                            , InformationChildEntityDao.Properties.Url.eq(StringUtil.isEmptyConvert(url)))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按发送者和消息类型查询
     */
    public static InformationChildEntity queryInformationChildListForUserCodeAndInformationType(Context mContext, String userCode, String msgRealm) {
        InformationChildEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // The realm goes through StringUtil.isEmptyConvert but the user code is compared as
            // passed; the first matching row wins.
            infos = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.SendUserCode.eq(userCode)
                            , InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext))
                            , InformationChildEntityDao.Properties.InformationType.eq(StringUtil.isEmptyConvert(msgRealm)))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 自定义
     */
    public static InformationChildEntity queryInformationChildListForUserCodeAndInformationTypeOther(Context mContext, String msgRealm, String itemId, String url, String target, String type) {
        InformationChildEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // Every value except the login user passes through StringUtil.isEmptyConvert before
            // comparison.
            infos = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext))
                            , InformationChildEntityDao.Properties.InformationType.eq(StringUtil.isEmptyConvert(msgRealm))
                            , InformationChildEntityDao.Properties.Target.eq(StringUtil.isEmptyConvert(target))
                            , InformationChildEntityDao.Properties.Type.eq(StringUtil.isEmptyConvert(type))
                            , InformationChildEntityDao.Properties.ItemId.eq(StringUtil.isEmptyConvert(itemId))
                            , InformationChildEntityDao.Properties.Url.eq(StringUtil.isEmptyConvert(url)))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按接收者和消息类型查询
     */
    public static InformationChildEntity queryInformationChildListForReceiveUserCodeAndInformationType(Context mContext, String receiveUserCode, String msgRealm) {
        InformationChildEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            infos = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.ReceiveUserCode.eq(receiveUserCode)
                            , InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext))
                            , InformationChildEntityDao.Properties.InformationType.eq(StringUtil.isEmptyConvert(msgRealm)))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 自定义
     */
    public static InformationChildEntity queryInformationChildListForReceiveUserCodeAndInformationTypeOther(Context mContext, String msgRealm, String itemId, String url, String target, String type) {
        InformationChildEntity infos;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // These conditions are the same as in
            // queryInformationChildListForUserCodeAndInformationTypeOther; no sender or receiver
            // code is used.
            infos = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext))
                            , InformationChildEntityDao.Properties.InformationType.eq(StringUtil.isEmptyConvert(msgRealm))
                            , InformationChildEntityDao.Properties.Target.eq(StringUtil.isEmptyConvert(target))
                            , InformationChildEntityDao.Properties.Type.eq(StringUtil.isEmptyConvert(type))
                            , InformationChildEntityDao.Properties.ItemId.eq(StringUtil.isEmptyConvert(itemId))
                            , InformationChildEntityDao.Properties.Url.eq(StringUtil.isEmptyConvert(url)))
                    .list().get(0);
            return infos;
        } catch (Exception e) {
            return null;
        }
    }


    public static void updateInformationChildUnRead(Context mContext, String informationId, int unRead) {
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // The lookup clears the session again and returns null when no row matches, in which
            // case nothing is written.
            InformationChildEntity infos = DBInformationChildUtils.queryInformationChildListForId(mContext, informationId);
            if (infos != null) {
                // The count is set as given, with no -1 or positive check, unlike the batch insert
                // methods.
                infos.setUnRead(unRead);
                daoSession.getInformationChildEntityDao().update(infos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static List<InformationChildEntity> queryInformationChildListForInfoOther(Context mContext, String itemId, String url, String target, String type, String msgRealm) {
        List<InformationChildEntity> list = null;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            // All six values are compared as passed, without StringUtil.isEmptyConvert, so they
            // must already be in the stored form to match.
            list = daoSession.getInformationChildEntityDao().queryBuilder()
                    .where(InformationChildEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext))
                            , InformationChildEntityDao.Properties.Target.eq(target)
                            , InformationChildEntityDao.Properties.Type.eq(type)
                            , InformationChildEntityDao.Properties.InformationType.eq(msgRealm)
                            , InformationChildEntityDao.Properties.ItemId.eq(itemId)
                            , InformationChildEntityDao.Properties.Url.eq(url)).list();
        } catch (Exception e) {
            // Null signals a failed query; no matches still give an empty list.
            return null;
        }
        return list;
    }
}
