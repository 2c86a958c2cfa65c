/*
 * Keeps the signed-in user's profile, login credentials, labor/organization selection, location
 * and permission-refusal flags as key/value pairs through SPUtils, with one static getter and
 * setter per key. Each setter writes a value under a fixed key string and its matching getter
 * reads the same key back, passing a default to SPUtils.get and turning the result into text with
 * String.valueOf or into a boolean with a cast. Phone, nickname, full name and user name go
 * through AesCbcUtils: the setter stores the output of encrypt, and the getter passes the stored
 * text through decryptCbc. A final group reads the same kinds of keys from a second source through
 * SPUtils.getUniData, and that group has no setters.
 */
package com.caldanor.labor.base.storage.manager;

import android.content.Context;

import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.SPUtils;

/**
 * Every member is static and takes the Context on each call. The class holds no fields, so each
 * read goes back to SPUtils and reflects whatever was last written under that key by any caller.
 */
public class UserInfoManager {
    
    public static String getUserId(Context mContext){
        // String.valueOf turns whatever SPUtils.get returns into text. A stored null would come
        // back as the four-letter string "null", not as null, so callers testing for emptiness
        // should compare against "".
        return String.valueOf(SPUtils.get(mContext,"userId", ""));
    }
    
    public static void setUserId(Context mContext, String userId){
        // A getter and its setter only meet through the key string. If the key is renamed on one
        // side, values saved earlier under the old key are no longer read.
        SPUtils.put(mContext,"userId",userId);
    }
    public static String getUserPhone(Context mContext){
        // The stored text, or the "" default, always passes through decryptCbc. The result for an
        // unset key therefore depends on how AesCbcUtils handles empty input.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.get(mContext,"userPhone", "")));
    }
    public static void setUserPhone(Context mContext, String phone){
        // Because the value is encrypted before storing, the raw entry under "userPhone" is cipher
        // text. Code that reads this key straight from SPUtils gets that text, not the phone
        // number.
        SPUtils.put(mContext,"userPhone", AesCbcUtils.encrypt(phone));
    }

    public static String getUserPhoneSensitive(Context mContext){
        // This uses its own key, "userPhoneSensitive", so it and the value under "userPhone" are
        // kept and updated independently.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.get(mContext,"userPhoneSensitive", "")));
    }
    public static void setUserPhoneSensitive(Context mContext, String phone){
        SPUtils.put(mContext,"userPhoneSensitive", AesCbcUtils.encrypt(phone));
    }
    public static String getParentLon(Context mContext){
        // The longitude is kept as text and is never parsed here, so any number format checks fall
        // to the caller.
        return String.valueOf(SPUtils.get(mContext,"parentLon", ""));
    }
    
    public static void setParentLon(Context mContext, String lon){
        SPUtils.put(mContext,"parentLon",lon);
    }
    
    public static String getParentLat(Context mContext){
        // This is paired with parentLon only by convention: each setter writes one key, so
        // updating one coordinate leaves the other as it was.
        return String.valueOf(SPUtils.get(mContext,"parentLat", ""));
    }
    
    public static void setParentLat(Context mContext, String lat){
        SPUtils.put(mContext,"parentLat",lat);
    }
    
    public static void setLoginSession(Context mContext, String passWord){
        // The session is stored as given, with no AesCbcUtils step, unlike the phone and name
        // keys.
        SPUtils.put(mContext,"loginSession",passWord);
    }
    
    public static String getLoginSession(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"loginSession", ""));
    }
    
    public static void setLoginToken(Context mContext, String passWord){
        // The token and the token name live under separate keys, and nothing here writes them
        // together. A caller that needs both must set each one.
        SPUtils.put(mContext,"loginToken",passWord);
    }
    
    public static String getLoginToken(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"loginToken", ""));
    }
    
    public static void setLoginTokenName(Context mContext, String passWord){
        SPUtils.put(mContext,"loginTokenName",passWord);
    }
    
    public static String getLoginTokenName(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"loginTokenName", ""));
    }
    
    public static boolean getLoginState(Context mContext){
        // The cast unboxes the Object that SPUtils.get returns. A value of another type saved
        // under "loginState" would throw ClassCastException here rather than fall back to false.
        return (boolean) SPUtils.get(mContext,"loginState", false);
    }
    
    public static void setLoginState(Context mContext, boolean loginState){
        SPUtils.put(mContext,"loginState",loginState);
    }
    
    public static boolean getShowParentUnion(Context mContext){
        // This follows the same boolean pattern as loginState, with false passed as the default.
        return (boolean) SPUtils.get(mContext,"showParentUnion", false);
    }
    
    public static void setShowParentUnion(Context mContext, boolean loginState){
        SPUtils.put(mContext,"showParentUnion",loginState);
    }
    
    public static String getCheckLaborName(Context mContext){
        // The name, id and code of the checked labor use three separate keys. Setting one does not
        // clear or change the other two.
        return String.valueOf(SPUtils.get(mContext,"checkLaborName", ""));
    }
    
    public static void setCheckLaborName(Context mContext, String Str){
        SPUtils.put(mContext,"checkLaborName", Str);
    }
    
    public static String getCheckLaborId(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"checkLaborId", ""));
    }
    
    public static void setCheckLaborId(Context mContext, String Str){
        SPUtils.put(mContext,"checkLaborId", Str);
    }
    
    public static String getCheckLaborCode(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"checkLaborCode", ""));
    }
    
    public static void setCheckLaborCode(Context mContext, String Str){
        SPUtils.put(mContext,"checkLaborCode", Str);
    }
    
    public static String getNickName(Context mContext){
        // The key is "userNickName" while the method is getNickName. The getter and setter share
        // that key, and the value is decrypted on the way out.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.get(mContext,"userNickName", "")));
    }
    
    public static void setNickName(Context mContext, String nickName){
        SPUtils.put(mContext,"userNickName", AesCbcUtils.encrypt(nickName));
    }
    
    public static boolean isGly(Context mContext){
        // The key string is "isGLY", and it must match the setter's key exactly as written.
        return (boolean) SPUtils.get(mContext,"isGLY", false);
    }
    
    public static void setIsGly(Context mContext, boolean isGly){
        SPUtils.put(mContext,"isGLY", isGly);
    }
    
    public static String getMemberId(Context mContext){
        // This reads "userMemberId", the same key that setUserMemberId writes, even though the
        // method names differ.
        return String.valueOf(SPUtils.get(mContext,"userMemberId", ""));
    }
    
    public static void setUserMemberId(Context mContext, String memberId){
        SPUtils.put(mContext,"userMemberId", memberId);
    }
    public static String getHeadAvatar(Context mContext){
        // The avatar value is stored and returned as plain text.
        return String.valueOf(SPUtils.get(mContext,"userHeadAvatar", ""));
    }
    
    public static void setHeadAvatar(Context mContext, String headAvatar){
        SPUtils.put(mContext,"userHeadAvatar", headAvatar);
    }
    public static String getMarryHeadAvatar(Context mContext){
        // The key "userHeadAvatarMarry" is separate from "userHeadAvatar", so the two avatars
        // never overwrite each other.
        return String.valueOf(SPUtils.get(mContext,"userHeadAvatarMarry", ""));
    }
    
    public static void setMarryHeadAvatar(Context mContext, String headAvatar){
        SPUtils.put(mContext,"userHeadAvatarMarry", headAvatar);
    }
   
    public static String getMarryNickname(Context mContext){
        // This is encrypted like the other name keys: setMarryNickname stores the encrypt output,
        // and this getter decrypts it.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.get(mContext,"userNickNameMarry", "")));
    }
    
    public static void setMarryNickname(Context mContext, String name){
        SPUtils.put(mContext,"userNickNameMarry",  AesCbcUtils.encrypt(name));
    }
    public static String getMarryUserState(Context mContext){
        // The state is kept as a free-form string, and nothing here checks its allowed values.
        return String.valueOf(SPUtils.get(mContext,"userUserStateMarry", ""));
    }
    public static void setMarryUserState(Context mContext, String headAvatar){
        SPUtils.put(mContext,"userUserStateMarry", headAvatar);
    }
    public static String getLaborName(Context mContext){
        // The labor name is stored plainly under "userLaborName".
        return String.valueOf(SPUtils.get(mContext,"userLaborName", ""));
    }
    
    public static void setLaborName(Context mContext, String laborCode){
        SPUtils.put(mContext,"userLaborName",laborCode);
    }
    
    public static String getFullName(Context mContext){
        // The full name goes through the same encrypt-on-set, decryptCbc-on-get path as the phone.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.get(mContext,"userFullName", "")));
    }
    
    public static void setFullName(Context mContext, String nickName){
        SPUtils.put(mContext,"userFullName", AesCbcUtils.encrypt(nickName));
    }
    public static String getMemberState(Context mContext){
        // The member state is plain text, with "" as its default.
        return String.valueOf(SPUtils.get(mContext,"memberState", ""));
    }
    
    public static void setMemberState(Context mContext, String state){
        SPUtils.put(mContext,"memberState", state);
    }


    public static String getType(Context mContext){
        // Unlike most getters, this one passes "1" rather than "" as the default, so callers can
        // see "1" before setType has ever been called.
        return String.valueOf(SPUtils.get(mContext,"type", "1"));
    }

    public static void setType(Context mContext, String type){
        SPUtils.put(mContext,"type", type);
    }
    public static String getRoleName(Context mContext){
        // The role name and role avatar are two independent plain keys.
        return String.valueOf(SPUtils.get(mContext,"roleName", ""));
    }

    public static void setRoleName(Context mContext, String name){
        SPUtils.put(mContext,"roleName", name);
    }

    public static String getRoleAvatar(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"roleAvatar", ""));
    }

    public static void setRoleAvatar(Context mContext, String avatar){
        SPUtils.put(mContext,"roleAvatar", avatar);
    }

    public static boolean getHasSJFW(Context mContext){
        // Any non-boolean value stored under "hasSJFW" makes the cast fail, and false is only the
        // default.
        return (boolean) SPUtils.get(mContext,"hasSJFW", false);
    }

    public static void setHasSJFW(Context mContext, boolean hasSJFW){
        SPUtils.put(mContext,"hasSJFW", hasSJFW);
    }

    public static boolean getHasCulture(Context mContext){
        // This is another boolean key, with false as its default.
        return (boolean) SPUtils.get(mContext,"hasCulture", false);
    }

    public static void setHasCulture(Context mContext, boolean hasCulture){
        SPUtils.put(mContext,"hasCulture", hasCulture);
    }

    public static void setCheckLCode(Context mContext, String Str){
        // The key "checkLCode" is distinct from "checkLaborCode", so the two codes are stored
        // separately.
        SPUtils.put(mContext,"checkLCode", Str);
    }
    
    public static String getCheckLCode(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"checkLCode", ""));
    }

    public static String getLaborCode(Context mContext){
        // This is the user's own labor code under "userLaborCode", separate from the checked labor
        // code keys.
        return String.valueOf(SPUtils.get(mContext,"userLaborCode", ""));
    }

    public static void setLaborCode(Context mContext, String laborCode){
        SPUtils.put(mContext,"userLaborCode", laborCode);
    }

    public static boolean getRenZheng(Context mContext){
        // The key is the lowercase "renzheng", and the setter below must use the same spelling.
        return (boolean) SPUtils.get(mContext,"renzheng", false);
    }

    public static void setRenZheng(Context mContext, boolean renzheng){
        SPUtils.put(mContext,"renzheng", renzheng);
    }
    public static String getLaborId(Context mContext){
        // The labor id is stored as text under "userLaborId".
        return String.valueOf(SPUtils.get(mContext,"userLaborId", ""));
    }
    
    public static void setLaborId(Context mContext, String laborId){
        SPUtils.put(mContext,"userLaborId", laborId);
    }
    public static String getDistrictCode(Context mContext){
        // The district code and the district name are separate keys, so keeping them consistent is
        // up to the caller.
        return String.valueOf(SPUtils.get(mContext,"districtCode", ""));
    }
    
    public static void setDistrictCode(Context mContext, String Str){
        SPUtils.put(mContext,"districtCode", Str);
    }
    public static String getDistrictName(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"districtName", ""));
    }

    public static void setDistrictName(Context mContext, String Str){
        SPUtils.put(mContext,"districtName", Str);
    }
    public static String getMaskingIdNo(Context mContext){
        // The masked id number is stored and returned exactly as given.
        return String.valueOf(SPUtils.get(mContext,"maskingIdNo", ""));
    }

    public static void setMaskingIdNo(Context mContext, String maskingIdNo){
        SPUtils.put(mContext,"maskingIdNo", maskingIdNo);
    }
    public static String getMemberCard(Context mContext){
        // The member card value is plain text under "memberCard".
        return String.valueOf(SPUtils.get(mContext,"memberCard", ""));
    }

    public static void setMemberCard(Context mContext, String maskingIdNo){
        SPUtils.put(mContext,"memberCard", maskingIdNo);
    }
    public static String getJoinDate(Context mContext){
        // The join date is kept as a string, and no date parsing or formatting happens here.
        return String.valueOf(SPUtils.get(mContext,"joinDate", ""));
    }
    
    public static void setJoinDate(Context mContext, String maskingIdNo){
        SPUtils.put(mContext,"joinDate", maskingIdNo);
    }
    
    public static String getLaborType(Context mContext){
        // The labor type is stored plainly under "userLaborType".
        return String.valueOf(SPUtils.get(mContext,"userLaborType", ""));
    }

    public static void setLaborType(Context mContext, String laborCode){
        SPUtils.put(mContext,"userLaborType",laborCode);
    }

    public static String getCertLevel(Context mContext){
      // The default here is "0", so a missing key already yields "0".
      String s =   String.valueOf(SPUtils.get(mContext,"userCertlevel", "0"));
        // A stored empty string is also mapped to "0". For example, stored "" returns "0", stored
        // "3" returns "3", and a missing key returns the default "0".
        return ("".equals(s)|| s==null)?"0":s;
    }

    public static void setCertLevel(Context mContext, String laborCode){
        // The value is stored as given, including "". The getter above still reports "0" for an
        // empty value.
        SPUtils.put(mContext,"userCertlevel",laborCode);
    }
    public static String getEmployment(Context mContext){
        // The method name says employment, but the key is "employmentForm", and the getter and
        // setter share that key.
        return String.valueOf(SPUtils.get(mContext,"employmentForm", ""));
    }

    public static void setEmployment(Context mContext, String laborCode){
        SPUtils.put(mContext,"employmentForm", laborCode);
    }
    
    public static String getSex(Context mContext){
        // Sex is kept as plain text, with no set of allowed values checked here.
        return String.valueOf(SPUtils.get(mContext,"sex", ""));
    }
    
    public static void setSex(Context mContext, String laborCode){
        SPUtils.put(mContext,"sex", laborCode);
    }
    
    public static String getBirthday(Context mContext){
        // The birthday is stored as a string, and its format is whatever the caller passes.
        return String.valueOf(SPUtils.get(mContext,"birthday", ""));
    }
    
    public static void setBirthday(Context mContext, String laborCode){
        SPUtils.put(mContext,"birthday", laborCode);
    }
   
    public static Long getLatestChooseAddress(Context mContext){
        // This uses SPUtils.getLong rather than get, so the value is a boxed Long. What comes back
        // for an unset key depends on getLong.
        return SPUtils.getLong(mContext,"latestChooseAddress");
    }
   
    public static void setUserLatestChooseAddress(Context mContext, Long id){
        // The setter's name carries "User", but it writes the same "latestChooseAddress" key
        // through putLong.
        SPUtils.putLong(mContext,"latestChooseAddress",id);
    }

    public static String getIdNoType(Context mContext){
        // The id number type is plain text under "idNoType".
        return String.valueOf(SPUtils.get(mContext,"idNoType", ""));
    }

    public static void setIdNoType(Context mContext, String laborCode){
        SPUtils.put(mContext,"idNoType", laborCode);
    }
    
    public static String getCompanyName(Context mContext){
        // The company name is stored plainly under "companyName".
        return String.valueOf(SPUtils.get(mContext,"companyName", ""));
    }
    
    public static void setCompanyName(Context mContext, String laborCode){
        SPUtils.put(mContext,"companyName", laborCode);
    }
    public static String getEncryptIdNo(Context mContext){
        // This value is stored and returned as is, with no AesCbcUtils step applied in this class.
        return String.valueOf(SPUtils.get(mContext,"encryptIdNo", ""));
    }
    
    public static void setEncryptIdNo(Context mContext, String laborCode){
        SPUtils.put(mContext,"encryptIdNo", laborCode);
    }
    public static String getUserName(Context mContext){
        // The user name is decrypted on read and encrypted in setUserName before storage.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.get(mContext,"userName", "")));
    }
    
    public static void setUserName(Context mContext, String userName){
        SPUtils.put(mContext,"userName", AesCbcUtils.encrypt(userName));
    }
    
    public static String getPwdNoExpiredDate(Context mContext){
        // This is kept as text, and nothing here compares it against a date.
        return String.valueOf(SPUtils.get(mContext,"pwdNoExpiredDate", ""));
    }
    
    public static void setPwdNoExpiredDate(Context mContext, String laborCode){
        SPUtils.put(mContext,"pwdNoExpiredDate", laborCode);
    }
  
    public static String getExireDays(Context mContext){
        // The key is "userExireDays", spelled as written. The value is a string and is not parsed
        // into a number here.
        return String.valueOf(SPUtils.get(mContext,"userExireDays", ""));
    }
    
    public static void setExireDays(Context mContext, String laborCode){
        SPUtils.put(mContext,"userExireDays" ,laborCode);
    }
    
    public static boolean getWeakPwd(Context mContext){
        // This boolean key uses false as its default.
        return (boolean) SPUtils.get(mContext,"userWeakPwd", false);
    }

    public static void setWeakPwd(Context mContext, boolean pwd){
        SPUtils.put(mContext,"userWeakPwd", pwd);
    }

    public static boolean getCorp(Context mContext){
        // Any non-boolean value under "corp" makes the cast fail.
        return (boolean) SPUtils.get(mContext,"corp", false);
    }

    public static void setCorp(Context mContext, boolean renzheng){
        SPUtils.put(mContext,"corp", renzheng);
    }
    
    public static String getEmail(Context mContext){
        // The email is stored as plain text.
        return String.valueOf(SPUtils.get(mContext,"email", ""));
    }
    
    public static void setEmail(Context mContext, String laborCode){
        SPUtils.put(mContext,"email", laborCode);
    }
   
    public static String getLocAdCode(Context mContext){
        // The key is "locAdcode" with a lowercase c, while the method uses AdCode. Both accessors
        // share the lowercase key.
        return String.valueOf(SPUtils.get(mContext,"locAdcode", ""));
    }
    
    public static void setLocAdCode(Context mContext, String laborCode){
        SPUtils.put(mContext,"locAdcode", laborCode);
    }
    
    public static String getLocCity(Context mContext){
        // The city and the district each have their own key and are not updated together.
        return String.valueOf(SPUtils.get(mContext,"locCity", ""));
    }
    
    public static void setLocCity(Context mContext, String laborCode){
        SPUtils.put(mContext,"locCity", laborCode);
    }
    public static String getLocDistrict(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"locDistrict", ""));
    }
    
    public static void setLocDistrict(Context mContext, String laborCode){
        SPUtils.put(mContext,"locDistrict", laborCode);
    }
    public static String getNewsHistory(Context mContext){
        // The whole history is one string. Any list structure inside it is encoded and decoded by
        // the caller, and each set replaces the previous value.
        return String.valueOf(SPUtils.get(mContext,"newsHistory", ""));
    }
    
    public static void setNewsHistory(Context mContext, String history){
        SPUtils.put(mContext,"newsHistory", history);
    }
    public static String getActivityHistory(Context mContext){
        // This is kept under a separate key from newsHistory, so the two histories are
        // independent.
        return String.valueOf(SPUtils.get(mContext,"activityHistory", ""));
    }
    
    public static void setActivityHistory(Context mContext, String history){
        SPUtils.put(mContext,"activityHistory", history);
    }
   
    public static void savaLocationRefuse(Context mContext, String work){
        // These keys go through the SPUtils overloads that take "permissions_refuse" before the
        // key. The paired getter must pass the same two strings to read what was saved.
        SPUtils.put(mContext,"permissions_refuse", "location_refuse", work);
    }
    public static String getLocationRefuse(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"permissions_refuse","location_refuse", ""));
    }
  
    public static void savaNewLocationRefuse(Context mContext, String work){
        SPUtils.put(mContext,"permissions_refuse", "new_location_refuse", work);
    }
    public static String getNewLocationRefuse(Context mContext){
        // "new_location_refuse" is a different key from "location_refuse", so the two refusal
        // records are kept apart.
        return String.valueOf(SPUtils.get(mContext,"permissions_refuse","new_location_refuse", ""));
    }
    
    public static void savaDocunmentRefuse(Context mContext, String work){
        // The method is spelled "savaDocunmentRefuse", but the key it writes is "document_refuse",
        // which getDocumentRefuse reads.
        SPUtils.put(mContext,"permissions_refuse", "document_refuse", work);
    }
    public static String getDocumentRefuse(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"permissions_refuse","document_refuse", ""));
    }
    
    public static void savaCameraRefuse(Context mContext, String work){
        // The camera refusal is stored in the same "permissions_refuse" group.
        SPUtils.put(mContext,"permissions_refuse", "camera_refuse", work);
    }
    public static String getCameraRefuse(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"permissions_refuse","camera_refuse", ""));
    }
    
    public static void savaOnlyUuid(Context mContext, String work){
        // "only_uuid" is also kept in the "permissions_refuse" group, so it must be read through
        // the three-argument get as well.
        SPUtils.put(mContext,"permissions_refuse", "only_uuid", work);
    }
    
    public static String getOnlyUuid(Context mContext){
        return String.valueOf(SPUtils.get(mContext,"permissions_refuse","only_uuid", ""));
    }

    public static boolean getIsGBPX(Context mContext){
        // This is the last boolean key in the local store, with false as its default.
        return (boolean) SPUtils.get(mContext,"isGBPX", false);
    }

    public static void setIsGBPX(Context mContext, boolean isGBPX){
        SPUtils.put(mContext,"isGBPX", isGBPX);
    }

    /**
     * 获取Uni的用户数据
     */
    public static String getUniLoginSession(Context mContext){
        // The Uni getters reuse the local key names but read through SPUtils.getUniData, so they
        // can return different values from the same-named local getters.
        return String.valueOf(SPUtils.getUniData(mContext,"loginSession", ""));
    }

    public static String getUniLoginToken(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"loginToken", ""));
    }

    public static String getUniLoginTokenName(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"loginTokenName", ""));
    }

    public static String getUniMemberId(Context mContext){
        // No setter here writes into the getUniData source, so these values can only be read.
        return String.valueOf(SPUtils.getUniData(mContext,"userMemberId", ""));
    }

    public static String getUniFullName(Context mContext){
        // As with the local full name, the stored text goes through decryptCbc before being
        // returned.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.getUniData(mContext,"userFullName", "")));
    }

    public static String getUniLaborCode(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userLaborCode", ""));
    }

    public static String getUniLaborId(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userLaborId", ""));
    }

    public static String getUniLaborName(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userLaborName", ""));
    }

    public static String getUniLaborType(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userLaborType", ""));
    }
    public static String getUniCompanyName(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"companyName", ""));
    }

    public static String getUniDistrictCode(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"districtCode", ""));
    }
    public static String getUniDistrictName(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"districtName", ""));
    }
    public static String getUniIdNoType(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"idNoType", ""));
    }
    public static String getUniMaskingIdNo(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"maskingIdNo", ""));
    }
    public static String getUniEncryptIdNo(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"encryptIdNo", ""));
    }
    public static String getUniJoinDate(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"joinDate", ""));
    }
    public static String getUniMemberState(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"memberState", ""));
    }
    public static String getUniUserPhone(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userPhone", ""));
    }
    public static String getUniUserPhoneSensitive(Context mContext){
        // This value is decrypted, like getUserPhoneSensitive.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.getUniData(mContext,"userPhoneSensitive", "")));
    }
    public static String getUniEmployment(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"employmentForm", ""));
    }
    public static String getUniMemberCard(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"memberCard", ""));
    }
    public static String getUniUserId(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userId", ""));
    }
    public static String getUniUserName(Context mContext){
        // The user name and nickname from the Uni source are both decrypted on read.
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.getUniData(mContext,"userName", "")));
    }
    public static String getUniNickName(Context mContext){
        return AesCbcUtils.decryptCbc(String.valueOf(SPUtils.getUniData(mContext,"userNickName", "")));
    }
    public static String getUniPwdNoExpiredDate(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"pwdNoExpiredDate", ""));
    }
    public static boolean getUniCorp(Context mContext){
        // The cast works the same way as in the local boolean getters: a non-boolean value under
        // "corp" throws instead of returning false.
        return (boolean) SPUtils.getUniData(mContext,"corp", false);
    }
    public static String getUniCertlevel(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userCertlevel", ""));
    }
    public static String getUniEmail(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"email", ""));
    }
    public static String getUniHeadAvatar(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"userHeadAvatar", ""));
    }
    public static String getUniParentLon(Context mContext){
        // The parent coordinates and the location code come back as plain strings from the Uni
        // source.
        return String.valueOf(SPUtils.getUniData(mContext,"parentLon", ""));
    }
    public static String getUniParentLat(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"parentLat", ""));
    }
    public static String getUniLocAdCode(Context mContext){
        return String.valueOf(SPUtils.getUniData(mContext,"locAdcode", ""));
    }
}
