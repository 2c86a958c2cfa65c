/*
 * Stores and reads conversation records through the application's shared DaoSession, and most
 * queries match the current user from UserInfoManager against LOGIN_USER_CODE. Each method clears
 * the session before touching the table, so reads come from the database rather than from entities
 * cached by earlier calls. Writes go through ConversationEntityDao: the list insert merges
 * non-empty fields into an existing row found by conversation id, while the single insert stores
 * the entity as given. The remaining queries build raw SQL with positional arguments and copy
 * cursor columns by name into ConversationEntity or InformationChildEntity. The per-partner
 * summary query also deletes the rows it prunes from the result.
 */
package com.caldanor.labor.base.storage.db.util;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.db.dao.ConversationEntityDao;
import com.caldanor.labor.base.storage.db.dao.DaoSession;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.L;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话数据库操作工具类
 */
public class DBConversationUtils {

    /**
     * 插入或更新conversationEntity数据
     */
    public static void insertConversation(Context mContext, List<ConversationEntity> insertData){
        DaoSession daoSession = BaseApplication.getDaoSession();
        // clear() drops cached entities so the lookups below read stored rows;
        // queryConversationListForId clears the session again on each pass of the loop.
        daoSession.clear();
        // Each entity gets its own try block and no transaction wraps the loop, so a failing
        // entity is printed and skipped while rows written before it stay in the table.
        for (ConversationEntity conversationEntity : insertData) {
            try {
                // A match needs the same conversation id with the current user as login user and
                // as either receiver or sender. Only when neither is stored does the entity go
                // down the insert path.
                ConversationEntity tempConversationEntity = queryConversationListForId(mContext, conversationEntity.getConversationId());
                if(tempConversationEntity == null){
                    List<ConversationEntity> sentList = daoSession.getConversationEntityDao()
                        .queryBuilder()
                        .where(ConversationEntityDao.Properties.ConversationId.eq(StringUtil.isEmptyConvert(conversationEntity.getConversationId())),
                            ConversationEntityDao.Properties.SendUserCode.eq(UserInfoManager.getUserId(mContext)),
                            ConversationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                        .list();
                    // An empty result leaves the entity unmatched. When several rows match, the
                    // first one returned wins, since this query sets no order.
                    tempConversationEntity = sentList.isEmpty() ? null : sentList.get(0);
                }
                if(tempConversationEntity == null){
                    // With no existing row, the incoming entity is inserted exactly as given,
                    // including its own LoginUserCode, which is not forced to the current user.
                    daoSession.getConversationEntityDao().insert(conversationEntity);
                }else{
                    // Merge rule: each text field replaces the stored value only when
                    // StringUtil.isEmpty is false for it, so a partial update keeps what is
                    // stored. Example: stored title "A" and content "x", incoming title empty and
                    // content "y", gives title "A" and content "y".
                    if(!StringUtil.isEmpty(conversationEntity.getConversationId())){
                        tempConversationEntity.setConversationId(conversationEntity.getConversationId());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getTitle())){
                        tempConversationEntity.setTitle(conversationEntity.getTitle());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getContent())){
                        tempConversationEntity.setContent(conversationEntity.getContent());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getCreateTime())){
                        tempConversationEntity.setCreateTime(conversationEntity.getCreateTime());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getInformationType())){
                        tempConversationEntity.setInformationType(conversationEntity.getInformationType());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getSendUserCode())){
                        tempConversationEntity.setSendUserCode(conversationEntity.getSendUserCode());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getSendUserName())){
                        tempConversationEntity.setSendUserName(conversationEntity.getSendUserName());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getSendUserAvatar())){
                        tempConversationEntity.setSendUserAvatar(conversationEntity.getSendUserAvatar());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getReceiveUserCode())){
                        tempConversationEntity.setReceiveUserCode(conversationEntity.getReceiveUserCode());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getReceiveUserName())){
                        tempConversationEntity.setReceiveUserName(conversationEntity.getReceiveUserName());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getLoginUserCode())){
                        tempConversationEntity.setLoginUserCode(conversationEntity.getLoginUserCode());
                    }

                    if(!StringUtil.isEmpty(conversationEntity.getItemId())){
                        tempConversationEntity.setItemId(conversationEntity.getItemId());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getUrl())){
                        tempConversationEntity.setUrl(conversationEntity.getUrl());
                    }
                    // Anonymous has no emptiness check, so the incoming value always replaces the
                    // stored one, unlike the text fields around it.
                    tempConversationEntity.setAnonymous(conversationEntity.getAnonymous());
                    if(!StringUtil.isEmpty(conversationEntity.getTarget())){
                        tempConversationEntity.setTarget(conversationEntity.getTarget());
                    }
                    if(!StringUtil.isEmpty(conversationEntity.getType())){
                        tempConversationEntity.setType(conversationEntity.getType());
                    }
                    // Tag is likewise copied as-is, whatever the other fields do.
                    tempConversationEntity.setTag(conversationEntity.getTag());
                    // tempConversationEntity was loaded from the table, so update writes the
                    // merged fields back to that same stored row by its key.
                    daoSession.getConversationEntityDao().update(tempConversationEntity);
                }

            }catch (Exception exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * 插入conversationEntity数据
     */
    public static boolean insertConversation(ConversationEntity conversationEntity){
        // Single insert with no check for an existing row. It returns true only when the DAO
        // reports a positive row id. A null entity returns false, and an exception is swallowed
        // and also returns false, so callers cannot tell the two cases apart.
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        try {
            if(conversationEntity != null){
                long insert = daoSession.getConversationEntityDao().insert(conversationEntity);
                if(insert > 0){
                    return true;
                }
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }

    /**
     * 查询当前登录用户收到的全部会话
     */
    public static List<ConversationEntity> queryConversationList(Context mContext) {

        // Returns rows where the current user is both receiver and login user, so messages the
        // user sent are left out. On any exception it returns null rather than an empty list, so
        // callers must check for both.
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            List<ConversationEntity> list = daoSession.getConversationEntityDao()
                .queryBuilder()
                .where(ConversationEntityDao.Properties.ReceiveUserCode.eq(UserInfoManager.getUserId(mContext)),
                    ConversationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                .list();
            return list;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据informationType获取该类型下所有会话
     */
    public static List<ConversationEntity> queryConversationListForType(Context mContext, String informationType){
        // Same filter as queryConversationList plus the information type, which is compared after
        // StringUtil.isEmptyConvert. It also returns null on failure.
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            List<ConversationEntity> list = daoSession.getConversationEntityDao()
                .queryBuilder()
                .where(ConversationEntityDao.Properties.InformationType.eq(StringUtil.isEmptyConvert(informationType)),
                    ConversationEntityDao.Properties.ReceiveUserCode.eq(UserInfoManager.getUserId(mContext)),
                    ConversationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                .list();
            return list;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据会话id获取一条会话，没有时返回null
     */
    public static ConversationEntity queryConversationListForId(Context mContext, String informationId){
        // Matches on conversation id with the current user as receiver and login user. With no
        // match, list.get(0) throws and the empty catch turns that into the null result; database
        // errors are swallowed the same way. With several matches the first returned row is used.
        ConversationEntity entity = null;
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            List<ConversationEntity> list = daoSession.getConversationEntityDao()
                .queryBuilder()
                .where(ConversationEntityDao.Properties.ConversationId.eq(StringUtil.isEmptyConvert(informationId)),
                    ConversationEntityDao.Properties.ReceiveUserCode.eq(UserInfoManager.getUserId(mContext)),
                    ConversationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
                .list();
            entity = list.get(0);
        }catch (Exception e){
        }
        return entity;
    }

    /**
     * 根据informationType及对话者id获取该类型下用户的会话
     */
    public static List<ConversationEntity> queryConversationListForTypeAndUserCode(Context mContext, String informationType, String userCode){
        // Returns the two-way thread between the current user and userCode for one type, oldest
        // first. The list is created up front, so it is empty, never null, when nothing matches or
        // the query fails.
        List<ConversationEntity> list = new ArrayList<>();

        String sqlquery = "SELECT * FROM CONVERSATION_ENTITY WHERE LOGIN_USER_CODE = ? "
            + "AND (("
            + "SEND_USER_CODE = ? "
            + "AND RECEIVE_USER_CODE = ? "
            + "AND INFORMATION_TYPE = ?) "
            + "OR ("
            + "SEND_USER_CODE = ? "
            + "AND RECEIVE_USER_CODE = ? "
            + "AND INFORMATION_TYPE = ?)) "
            + "ORDER BY CREATE_TIME ASC";
        // Arguments follow the seven placeholders in order: login user, then (sender current user,
        // receiver userCode, type), then (sender userCode, receiver current user, type). Example:
        // current user "A", userCode "B" and type "T" return the A→B and B→A rows of type T stored
        // under login A.
        String[] sqlArgs = new String[]{
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(StringUtil.isEmptyConvert(userCode)),
            String.valueOf(StringUtil.isEmptyConvert(informationType)),
            String.valueOf(StringUtil.isEmptyConvert(userCode)),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(StringUtil.isEmptyConvert(informationType))};
        // Only the statement text is logged, at error level; the argument values are not included.
        Log.e("HyLog", "queryConversationListForTypeAndUserCode:" + sqlquery);
        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            Cursor cursor = daoSession
                .getDatabase()
                .rawQuery(sqlquery,sqlArgs);
            if(cursor != null && cursor.getCount() > 0){
                while (cursor.moveToNext()){
                    Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    Long conversationId = cursor.getLong(cursor.getColumnIndex("CONVERSATION_ID"));
                    String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                    String content = cursor.getString(cursor.getColumnIndex("CONTENT"));
                    String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                    String sendUserCode = cursor.getString(cursor.getColumnIndex("SEND_USER_CODE"));
                    String sendUserName = cursor.getString(cursor.getColumnIndex("SEND_USER_NAME"));
                    String sendUserAvatar = cursor.getString(cursor.getColumnIndex("SEND_USER_AVATAR"));
                    String receiveUserCode = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_CODE"));
                    String receiveUserName = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_NAME"));
                    String receiveUserIcon = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_AVATAR"));
                    int shared = cursor.getInt(cursor.getColumnIndex("TAG"));

                    ConversationEntity entity = new ConversationEntity();

                    // The conversation id is read with getLong and turned back into text, so the
                    // returned id is the numeric value SQLite yields for that column.
                    entity.setConversationId(String.valueOf(conversationId));
                    entity.setTitle(title);
                    entity.setContent(content);
                    entity.setCreateTime(createTime);
                    // The type comes from the argument, not from the row. The WHERE clause only
                    // matched rows whose column equals StringUtil.isEmptyConvert of that argument.
                    entity.setInformationType(informationType);
                    entity.setSendUserCode(sendUserCode);
                    entity.setSendUserName(sendUserName);
                    entity.setSendUserAvatar(sendUserAvatar);
                    entity.setReceiveUserCode(receiveUserCode);
                    entity.setReceiveUserName(receiveUserName);
                    entity.setReceiveUserAvatar(receiveUserIcon);
                    // TAG is stored as an integer, and any non-zero value becomes true.
                    entity.setTag(shared == 0 ? false : true);

                    list.add(entity);

                }
            }
            if(cursor != null){
                cursor.close();
            }
        }catch (Exception e){
        }
        return list;
    }

    /**
     * 根据informationType获取该类型下用户的会话
     */
    public static List<InformationChildEntity> queryConversationList(Context mContext, String type, String loginUserCode){
        //根据informationType及登录者id查询每个对话者的最新一条会话
        String queryConversationListSql = "" +
            "SELECT c.* FROM " +
            "(" +
            "select a.* from (SELECT MAX(TB1.CREATE_TIME), TB1.* FROM CONVERSATION_ENTITY TB1 WHERE TB1.SEND_USER_CODE != ? " +
            "AND TB1.INFORMATION_TYPE == ? " +
            "AND TB1.LOGIN_USER_CODE == ? " +
            "GROUP BY TB1.SEND_USER_CODE " +
            "ORDER BY TB1.CREATE_TIME DESC) a " +
            "union " +
            "SELECT b.* FROM (SELECT MAX(TB1.CREATE_TIME), TB1.* FROM CONVERSATION_ENTITY TB1 WHERE TB1.SEND_USER_CODE == ? " +
            "AND TB1.INFORMATION_TYPE == ? " +
            "AND TB1.RECEIVE_USER_CODE != ? " +
            "AND TB1.LOGIN_USER_CODE == ? " +
            "GROUP BY TB1.RECEIVE_USER_CODE " +
            "ORDER BY TB1.CREATE_TIME DESC)b" +
            ") c WHERE c.LOGIN_USER_CODE = ? " +
            "ORDER BY c.CREATE_TIME DESC";
        // These fill the eight placeholders in order. The LOGIN_USER_CODE ones are the current user
        // from UserInfoManager, not the loginUserCode argument, so the two are not required to be the
        // same value. String.valueOf turns a null argument into the text "null", which never
        // matches a SQL NULL.
        String[] sqlArgs = new String[]{
            String.valueOf(loginUserCode),
            String.valueOf(type),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(loginUserCode),
            String.valueOf(type),
            String.valueOf(loginUserCode),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(UserInfoManager.getUserId(mContext))};

        // Part a keeps rows not sent by loginUserCode and groups them by sender. Part b keeps rows
        // sent by loginUserCode to someone else and groups them by receiver. In each group SQLite
        // takes the bare columns from the row holding MAX(CREATE_TIME), so every group contributes
        // its newest row. UNION merges both parts and drops identical rows, and the outer query
        // keeps the current login user and sorts newest first. Example: rows B→A at 10:00 and A→B
        // at 10:05 under login A yield both rows, one from each part.
        Log.e("HyLog", "SQL:" + queryConversationListSql);
        // The list is filled inside the try, so a failure partway through the cursor leaves the
        // rows already read in the list, and the pruning below still runs on them.
        List<InformationChildEntity> list = new ArrayList<>();
        try {

            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            Cursor cursor = daoSession
                .getDatabase()
                .rawQuery(queryConversationListSql,sqlArgs);
            if(cursor != null && cursor.getCount() > 0){
                while (cursor.moveToNext()){
                    // The row id is kept on the entity because the pruning step below deletes
                    // stored rows by it.
                    Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    Long conversationId = cursor.getLong(cursor.getColumnIndex("CONVERSATION_ID"));
                    String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                    String content = cursor.getString(cursor.getColumnIndex("CONTENT"));
                    String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                    String informationType = cursor.getString(cursor.getColumnIndex("INFORMATION_TYPE"));
                    String sendUserCode = cursor.getString(cursor.getColumnIndex("SEND_USER_CODE"));
                    String sendUserName = cursor.getString(cursor.getColumnIndex("SEND_USER_NAME"));
                    String sendUserAvatar = cursor.getString(cursor.getColumnIndex("SEND_USER_AVATAR"));
                    String receiveUserCode = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_CODE"));
                    String receiveUserName = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_NAME"));
                    String receiveUserIcon = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_AVATAR"));
                    int shared = cursor.getInt(cursor.getColumnIndex("TAG"));

                    // Each row becomes an InformationChildEntity: CONVERSATION_ID becomes the
                    // information id and CREATE_TIME the latest time.
                    InformationChildEntity entity = new InformationChildEntity();

                    entity.setId(id);
                    entity.setInformationId(String.valueOf(conversationId));
                    entity.setTitle(title);
                    entity.setContent(content);
                    entity.setLatestTime(createTime);
                    entity.setInformationType(informationType);
                    entity.setSendUserCode(sendUserCode);
                    entity.setSendUserName(sendUserName);
                    entity.setSendUserAvatar(sendUserAvatar);
                    entity.setTag(shared == 0 ? false : true);
                    // LoginUserCode is set to the current user rather than read from the row; the
                    // SQL already required the row to match it.
                    entity.setLoginUserCode(UserInfoManager.getUserId(mContext));
                    entity.setReceiveUserCode(receiveUserCode);
                    entity.setReceiveUserName(receiveUserName);
                    entity.setReceiveUserIcon(receiveUserIcon);


                    list.add(entity);

                }
            }
            if(cursor != null){
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        L.d("GTService-Response:queryConversationList:" + list.size());

        List<InformationChildEntity> deleteList = new ArrayList<>();

        // Pruning: an entry whose receiver is not the current user is dropped when some entry was
        // sent by that receiver, so a partner found in both parts keeps only the row they sent. In
        // the 10:00/10:05 example the A→B row is dropped and B→A is kept, even though A→B is
        // newer. An entry is added to deleteList once for each matching j.
        for (int i = 0; i < list.size(); i++) {
            if(!list.get(i).getReceiveUserCode().equals(UserInfoManager.getUserId(mContext))){
                String receiveUserCode = list.get(i).getReceiveUserCode();
                for (int j = 0; j < list.size(); j++) {
                    if(receiveUserCode.equals(list.get(j).getSendUserCode())){
                        deleteList.add(list.get(i));
                    }
                }
            }

        }

        if(!deleteList.isEmpty()){
            // Each pruned entry is deleted from CONVERSATION_ENTITY by its _id, not only dropped
            // from the result, so later queries no longer see that stored message. deleteByKeyInTx
            // runs a separate transaction for each id.
            for (int i = 0; i < deleteList.size(); i++) {
                Log.e("HyLog", "删除一条记录：" + deleteList.get(i));
                Long id = deleteList.get(i).getId();
                DaoSession daoSession = BaseApplication.getDaoSession();
                daoSession.clear();
                daoSession.getConversationEntityDao().deleteByKeyInTx(new Long[]{id});

                // list.remove(Object) drops the first entry equal to the pruned one, so the caller
                // does not see it.
                list.remove(deleteList.get(i));
            }
        }

        L.d("GTService-Response:delete后:" + list.size());

        return list;
    }

    /**
     * Works like the per-partner query but groups by ITEM_ID, URL, TARGET and TYPE. It gives the
     * newest row for each distinct combination among rows for msgRealm and the current login user
     * that were either not sent by userCode or sent by userCode to someone else. userCode fills
     * every sender and receiver slot. Nothing is deleted here. On failure the rows read so far are
     * returned, and the result is an empty list when nothing matches.
     */
    public static List<InformationChildEntity> queryConversationListForOther(Context mContext, String msgRealm,
        String userCode) {
        //根据informationType及登录者id查询每个条目的最新一条会话
        String queryConversationListSql = "" +
            "SELECT a.* FROM " +
            "(" +
            "SELECT MAX(TB1.CREATE_TIME), TB1.* FROM CONVERSATION_ENTITY TB1 WHERE TB1.LOGIN_USER_CODE == ? AND ((TB1.SEND_USER_CODE != ? " +
            "AND TB1.INFORMATION_TYPE == ?) " +
            "OR (TB1.SEND_USER_CODE == ? " +
            "AND TB1.INFORMATION_TYPE == ? " +
            "AND TB1.RECEIVE_USER_CODE != ?)) " +
            "GROUP BY TB1.ITEM_ID, TB1.URL, TB1.TARGET, TB1.TYPE " +
            "ORDER BY TB1.CREATE_TIME DESC " +
            ") a WHERE a.LOGIN_USER_CODE = ? " +
            "ORDER BY a.CREATE_TIME DESC";
        String[] sqlArgs = new String[]{
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(userCode),
            String.valueOf(msgRealm),
            String.valueOf(userCode),
            String.valueOf(msgRealm),
            String.valueOf(userCode),
            String.valueOf(UserInfoManager.getUserId(mContext))};

        Log.e("HyLog", "SQL:" + queryConversationListSql);
        List<InformationChildEntity> list = new ArrayList<>();
        try {

            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            Cursor cursor = daoSession
                .getDatabase()
                .rawQuery(queryConversationListSql,sqlArgs);
            if(cursor != null && cursor.getCount() > 0){
                while (cursor.moveToNext()){
                    Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    Long conversationId = cursor.getLong(cursor.getColumnIndex("CONVERSATION_ID"));
                    String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                    String content = cursor.getString(cursor.getColumnIndex("CONTENT"));
                    String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                    String informationType = cursor.getString(cursor.getColumnIndex("INFORMATION_TYPE"));
                    String sendUserCode = cursor.getString(cursor.getColumnIndex("SEND_USER_CODE"));
                    String sendUserName = cursor.getString(cursor.getColumnIndex("SEND_USER_NAME"));
                    String sendUserAvatar = cursor.getString(cursor.getColumnIndex("SEND_USER_AVATAR"));
                    String receiveUserCode = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_CODE"));
                    String receiveUserName = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_NAME"));
                    String receiveUserIcon = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_AVATAR"));
                    int shared = cursor.getInt(cursor.getColumnIndex("TAG"));
                    String itemId = cursor.getString(cursor.getColumnIndex("ITEM_ID"));
                    int anonymous = cursor.getInt(cursor.getColumnIndex("ANONYMOUS"));
                    String url = cursor.getString(cursor.getColumnIndex("URL"));
                    String target = cursor.getString(cursor.getColumnIndex("TARGET"));
                    String type = cursor.getString(cursor.getColumnIndex("TYPE"));

                    InformationChildEntity entity = new InformationChildEntity();

                    entity.setId(id);
                    entity.setInformationId(String.valueOf(conversationId));
                    entity.setTitle(title);
                    entity.setContent(content);
                    entity.setLatestTime(createTime);
                    entity.setInformationType(informationType);
                    entity.setSendUserCode(sendUserCode);
                    entity.setSendUserName(sendUserName);
                    entity.setSendUserAvatar(sendUserAvatar);
                    entity.setTag(shared == 0 ? false : true);
                    entity.setLoginUserCode(UserInfoManager.getUserId(mContext));
                    entity.setReceiveUserCode(receiveUserCode);
                    entity.setReceiveUserName(receiveUserName);
                    entity.setReceiveUserIcon(receiveUserIcon);
                    // The item fields go through StringUtil.isEmptyConvert, while the other text
                    // columns are copied as read.
                    entity.setItemId(StringUtil.isEmptyConvert(itemId));
                    entity.setUrl(StringUtil.isEmptyConvert(url));
                    entity.setAnonymous(anonymous);
                    entity.setTarget(StringUtil.isEmptyConvert(target));
                    entity.setType(StringUtil.isEmptyConvert(type));

                    list.add(entity);

                }
            }
            if(cursor != null){
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 获取该类型下最大的会话id，没有时返回"0"
     */
    public static String queryLatestId(Context mContext, String msgRealm){
        // The CAST makes MAX compare numerically. For stored ids "9" and "10", a text comparison
        // gives "9", while the integer cast gives 10. The search is scoped to msgRealm and the
        // current login user.
        String queryConversationListSql = "" +
            "SELECT MAX(CAST(CONVERSATION_ID AS INTEGER)) FROM CONVERSATION_ENTITY " +
            "WHERE INFORMATION_TYPE = ? " +
            "AND LOGIN_USER_CODE = ?";
        String[] sqlArgs = new String[]{
            String.valueOf(msgRealm),
            String.valueOf(UserInfoManager.getUserId(mContext))};

        try {

            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            Cursor cursor = daoSession
                .getDatabase()
                .rawQuery(queryConversationListSql,sqlArgs);
            // An aggregate without GROUP BY always yields one row, even when no rows match. So
            // getCount is 1 and the empty case shows up as a NULL value, which becomes "0" below.
            if(cursor != null && cursor.getCount() > 0){
                while (cursor.moveToNext()){
                    // With no alias, the result column is named by the expression text, so this
                    // lookup string has to match the SELECT exactly.
                    String result = cursor.getString(cursor.getColumnIndex("MAX(CAST(CONVERSATION_ID AS INTEGER))"));
                    String latestId = !StringUtil.isEmpty(result) ? StringUtil.isEmptyConvert(cursor.getString(cursor.getColumnIndex("MAX(CAST(CONVERSATION_ID AS INTEGER))"))) : "0";
                    // The loop body returns on its first pass and closes the cursor before doing
                    // so.
                    cursor.close();
                    return latestId;
                }
            }
            if(cursor != null){
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // This line is reached on errors as well, so a failed query returns the same "0" as an
        // empty table.
        return "0";
    }

    /**
     * 根据类型及对话者id获取与该用户的最新一条会话
     */
    public static ConversationEntity queryConversationForTypeAndUserCodeOne(Context mContext, String type, String userCode){
        // The method starts from a new empty entity and returns it unchanged when nothing matches
        // or the query fails, so callers get an empty object, never null.
        ConversationEntity entity = new ConversationEntity();

        String sqlquery = "SELECT MAX(TB1.CREATE_TIME),TB1.* FROM CONVERSATION_ENTITY TB1 "
            + "WHERE (SEND_USER_CODE = ? "
            + "AND RECEIVE_USER_CODE = ? "
            + "AND INFORMATION_TYPE = ?) "
            + "OR (RECEIVE_USER_CODE = ? "
            + "AND SEND_USER_CODE = ? "
            + "AND INFORMATION_TYPE = ?) "
            + "ORDER BY TB1.CREATE_TIME DESC";
        // There is no LOGIN_USER_CODE filter here, so rows stored under any login user can match.
        // MAX without GROUP BY collapses all matches into one row whose other columns come from
        // the newest match. Arguments: (sender current user, receiver userCode, type) or (receiver
        // current user, sender userCode, type).
        String[] sqlArgs = new String[]{
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(userCode),
            String.valueOf(type),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(userCode),
            String.valueOf(type)};

        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            Cursor cursor = daoSession
                .getDatabase()
                .rawQuery(sqlquery,sqlArgs);
            if(cursor != null && cursor.getCount() > 0){
                // With no match the aggregate still returns one row of NULLs, so a NULL _id marks
                // the empty case and the entity stays blank.
                if(cursor.moveToFirst() && !cursor.isNull(cursor.getColumnIndex("_id"))){
                    Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    Long conversationId = cursor.getLong(cursor.getColumnIndex("CONVERSATION_ID"));
                    String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                    String content = cursor.getString(cursor.getColumnIndex("CONTENT"));
                    String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                    String informationType = cursor.getString(cursor.getColumnIndex("INFORMATION_TYPE"));
                    String sendUserCode = cursor.getString(cursor.getColumnIndex("SEND_USER_CODE"));
                    String sendUserName = cursor.getString(cursor.getColumnIndex("SEND_USER_NAME"));
                    String sendUserAvatar = cursor.getString(cursor.getColumnIndex("SEND_USER_AVATAR"));
                    String receiveUserCode = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_CODE"));
                    String receiveUserName = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_NAME"));
                    String receiveUserIcon = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_AVATAR"));
                    int shared = cursor.getInt(cursor.getColumnIndex("TAG"));

                    entity.setConversationId(String.valueOf(conversationId));
                    entity.setTitle(title);
                    entity.setContent(content);
                    entity.setCreateTime(createTime);
                    entity.setInformationType(informationType);
                    entity.setSendUserCode(sendUserCode);
                    entity.setSendUserName(sendUserName);
                    entity.setSendUserAvatar(sendUserAvatar);
                    entity.setReceiveUserCode(receiveUserCode);
                    entity.setReceiveUserName(receiveUserName);
                    entity.setReceiveUserAvatar(receiveUserIcon);
                    entity.setTag(shared == 0 ? false : true);
                }
            }
            if(cursor != null){
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return entity;
    }

    public static ConversationEntity queryConversationForTypeAndUserCodeOneOther(Context mContext,
        String msgRealm, String userCode, String itemId, String url, String target, String type) {
        // Same single-newest-row lookup as queryConversationForTypeAndUserCodeOne, narrowed to one
        // ITEM_ID, URL, TARGET and TYPE, and also without a login user filter. An empty entity is
        // returned when nothing matches.
        ConversationEntity entity = new ConversationEntity();

        String sqlquery = "SELECT MAX(TB1.CREATE_TIME),TB1.* FROM CONVERSATION_ENTITY TB1 "
            + "WHERE ITEM_ID = ? "
            + "AND URL = ? "
            + "AND TARGET = ? "
            + "AND TYPE = ? "
            + "AND ("
            + "(SEND_USER_CODE = ? "
            + "AND RECEIVE_USER_CODE = ? "
            + "AND INFORMATION_TYPE = ?) "
            + "OR (RECEIVE_USER_CODE = ? "
            + "AND SEND_USER_CODE = ? "
            + "AND INFORMATION_TYPE = ?)) "
            + "ORDER BY TB1.CREATE_TIME DESC";
        // These are = comparisons, so a row holding NULL in ITEM_ID, URL, TARGET or TYPE never
        // matches any argument.
        String[] sqlArgs = new String[]{
            String.valueOf(itemId),
            String.valueOf(url),
            String.valueOf(target),
            String.valueOf(type),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(userCode),
            String.valueOf(msgRealm),
            String.valueOf(UserInfoManager.getUserId(mContext)),
            String.valueOf(userCode),
            String.valueOf(msgRealm)};

        try {
            DaoSession daoSession = BaseApplication.getDaoSession();
            daoSession.clear();
            Cursor cursor = daoSession
                .getDatabase()
                .rawQuery(sqlquery,sqlArgs);
            if(cursor != null && cursor.getCount() > 0){
                if(cursor.moveToFirst() && !cursor.isNull(cursor.getColumnIndex("_id"))){
                    Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    Long conversationId = cursor.getLong(cursor.getColumnIndex("CONVERSATION_ID"));
                    String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                    String content = cursor.getString(cursor.getColumnIndex("CONTENT"));
                    String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                    String informationType = cursor.getString(cursor.getColumnIndex("INFORMATION_TYPE"));
                    String sendUserCode = cursor.getString(cursor.getColumnIndex("SEND_USER_CODE"));
                    String sendUserName = cursor.getString(cursor.getColumnIndex("SEND_USER_NAME"));
                    String sendUserAvatar = cursor.getString(cursor.getColumnIndex("SEND_USER_AVATAR"));
                    String receiveUserCode = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_CODE"));
                    String receiveUserName = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_NAME"));
                    String receiveUserIcon = cursor.getString(cursor.getColumnIndex("RECEIVE_USER_AVATAR"));
                    int shared = cursor.getInt(cursor.getColumnIndex("TAG"));
                    String itemIdValue = cursor.getString(cursor.getColumnIndex("ITEM_ID"));
                    int anonymous = cursor.getInt(cursor.getColumnIndex("ANONYMOUS"));
                    String urlValue = cursor.getString(cursor.getColumnIndex("URL"));
                    String targetValue = cursor.getString(cursor.getColumnIndex("TARGET"));
                    String typeValue = cursor.getString(cursor.getColumnIndex("TYPE"));

                    entity.setConversationId(String.valueOf(conversationId));
                    entity.setTitle(title);
                    entity.setContent(content);
                    entity.setCreateTime(createTime);
                    entity.setInformationType(informationType);
                    entity.setSendUserCode(sendUserCode);
                    entity.setSendUserName(sendUserName);
                    entity.setSendUserAvatar(sendUserAvatar);
                    entity.setReceiveUserCode(receiveUserCode);
                    entity.setReceiveUserName(receiveUserName);
                    entity.setReceiveUserAvatar(receiveUserIcon);
                    entity.setTag(shared == 0 ? false : true);

                    // The item fields are copied as read, without the StringUtil.isEmptyConvert
                    // step that queryConversationListForOther applies.
                    entity.setItemId(itemIdValue);
                    entity.setAnonymous(anonymous);
                    entity.setUrl(urlValue);
                    entity.setTarget(targetValue);
                    entity.setType(typeValue);
                }
            }
            if(cursor != null){
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 根据类型及登录者id获取第一条会话，没有时返回null
     */
    public static ConversationEntity queryConversationForTypeAndLoginUserCode(Context mContext, String msgRealm) {
        // Unlike the other methods this one has no try block, so database errors reach the caller.
        // msgRealm is compared without StringUtil.isEmptyConvert.
        DaoSession daoSession = BaseApplication.getDaoSession();
        daoSession.clear();
        List<ConversationEntity> list = daoSession.getConversationEntityDao()
            .queryBuilder()
            .where(ConversationEntityDao.Properties.InformationType.eq(msgRealm),
                ConversationEntityDao.Properties.LoginUserCode.eq(UserInfoManager.getUserId(mContext)))
            .orderDesc()
            .list();
        // Returns the first row of the result, or null when nothing matches.
        if(list == null || list.isEmpty()){
            return null;
        }else{
            return list.get(0);
        }
    }

}
