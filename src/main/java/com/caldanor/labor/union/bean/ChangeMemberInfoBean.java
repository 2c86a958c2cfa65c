/*
 * Carries one profile change request as plain string fields that a screen fills through setters
 * before the object is sent. Every field starts null, and nothing here checks, trims or converts a
 * value, so whatever a caller sets, an empty string included, goes out as set. Each field has a
 * matching getter and setter except migrantWorker, which can be written but not read back through
 * any method here.
 */
package com.caldanor.labor.union.bean;

/**
 * The body of a member profile change (userInfo/change/apply): dictionary item codes plus the
 * reason. migrantWorker is filled by the screen but is not part of the request.
 */
public class ChangeMemberInfoBean {

    /**
     * No field has a default value, so one the screen never sets stays null rather than becoming
     * an empty string.
     */
    private String householdRegistration;
    private String sex;
    private String nation;
    private String education;
    private String politicalStatus;
    private String religiousBelief;
    private String profession;
    private String post;
    /**
     * nativePlace and nativePlaceName form a pair: the code and its readable name. Each setter
     * changes only its own field, so setting one alone leaves the two out of step.
     */
    private String nativePlace;
    private String nativePlaceName;
    private String technicalLevel;
    private String professionalTitle;
    private String modelWorker;
    private String honorType;
    private String employmentStatus;
    /**
     * This is the only free-text field. It is stored exactly as typed, with no length or content
     * check in this class.
     */
    private String changeMessage;
    /**
     * This field has a setter but no getter, so once it is set nothing in this class can read it
     * back without direct field access.
     */
    private String migrantWorker;

    public String getHouseholdRegistration() {
        return householdRegistration;
    }

    public void setHouseholdRegistration(String householdRegistration) {
        this.householdRegistration = householdRegistration;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getReligiousBelief() {
        return religiousBelief;
    }

    public void setReligiousBelief(String religiousBelief) {
        this.religiousBelief = religiousBelief;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNativePlaceName() {
        return nativePlaceName;
    }

    public void setNativePlaceName(String nativePlaceName) {
        this.nativePlaceName = nativePlaceName;
    }

    public String getTechnicalLevel() {
        return technicalLevel;
    }

    public void setTechnicalLevel(String technicalLevel) {
        this.technicalLevel = technicalLevel;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getModelWorker() {
        return modelWorker;
    }

    public void setModelWorker(String modelWorker) {
        this.modelWorker = modelWorker;
    }

    public String getHonorType() {
        return honorType;
    }

    public void setHonorType(String honorType) {
        this.honorType = honorType;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getChangeMessage() {
        return changeMessage;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    /**
     * Overwrites any earlier value; passing null clears it.
     */
    public void setMigrantWorker(String migrantWorker) {
        this.migrantWorker = migrantWorker;
    }
}
