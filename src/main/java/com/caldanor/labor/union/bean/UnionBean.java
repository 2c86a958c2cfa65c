/*
 * Gathers everything one join application sends: the applicant, the chosen union and company, the
 * division and the profile codes. Fields are written one by one through setters and read back
 * through matching getters. There are no defaults, checks or derived values, so an unset field is
 * null. From householdRegistration to employmentStatus the fields match ChangeMemberInfoBean one
 * for one; employmentForm has no counterpart there.
 */
package com.caldanor.labor.union.bean;

/**
 * The body of a join application (user/initiation/join). joinType is how the union was found (the
 * scanFrom number) and stays null when unknown; the profile fields hold dictionary item codes.
 */
public class UnionBean {

    /**
     * The two invitation fields are independent of everything else and stay null unless a caller
     * sets them.
     */
    private String inviterCode;
    private String inviteSource;
    /**
     * Applicant identity is sent as set; no format or length check of the ID number happens here.
     */
    private String idcard;
    private String userName;
    /**
     * The three applyLabor fields describe one union, but each setter changes only its own field.
     * A caller switching unions has to set all three, or the request mixes two unions.
     */
    private String applyLaborId;
    private String applyLaborName;
    private String applyLaborCode;
    /**
     * companyName is separate from applyLaborName; setting the union does not fill in the company.
     */
    private String companyName;
    /**
     * This is a boxed Integer rather than an int because an int would start at 0 and could never
     * be left unset, whereas this field can stay null.
     */
    private Integer joinType;
    private String migrantWorker;
    /**
     * Division name and code are a pair that nothing keeps in step, like nativePlace and
     * nativePlaceName below.
     */
    private String companyDivisionName;
    private String companyDivisionCode;
    private String householdRegistration;
    private String sex;
    private String nation;
    private String education;
    private String politicalStatus;
    private String religiousBelief;
    private String profession;
    private String post;
    private String nativePlace;
    private String nativePlaceName;
    private String technicalLevel;
    private String professionalTitle;
    private String modelWorker;
    private String honorType;
    private String employmentStatus;
    /**
     * Held as one string; nothing here splits or validates it, whatever it contains.
     */
    private String employmentForm;

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getInviteSource() {
        return inviteSource;
    }

    public void setInviteSource(String inviteSource) {
        this.inviteSource = inviteSource;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getApplyLaborId() {
        return applyLaborId;
    }

    public void setApplyLaborId(String applyLaborId) {
        this.applyLaborId = applyLaborId;
    }

    public String getApplyLaborName() {
        return applyLaborName;
    }

    public void setApplyLaborName(String applyLaborName) {
        this.applyLaborName = applyLaborName;
    }

    public String getApplyLaborCode() {
        return applyLaborCode;
    }

    public void setApplyLaborCode(String applyLaborCode) {
        this.applyLaborCode = applyLaborCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns null, not 0, when no source was set; unboxing the result straight into an int then
     * throws a NullPointerException.
     */
    public Integer getJoinType() {
        return joinType;
    }

    /**
     * Accepts null, which clears a source set earlier; autoboxing lets callers pass a plain int.
     */
    public void setJoinType(Integer joinType) {
        this.joinType = joinType;
    }

    public String getMigrantWorker() {
        return migrantWorker;
    }

    public void setMigrantWorker(String migrantWorker) {
        this.migrantWorker = migrantWorker;
    }

    public String getCompanyDivisionName() {
        return companyDivisionName;
    }

    public void setCompanyDivisionName(String companyDivisionName) {
        this.companyDivisionName = companyDivisionName;
    }

    public String getCompanyDivisionCode() {
        return companyDivisionCode;
    }

    public void setCompanyDivisionCode(String companyDivisionCode) {
        this.companyDivisionCode = companyDivisionCode;
    }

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

    public String getEmploymentForm() {
        return employmentForm;
    }

    /**
     * Overwrites any earlier form string outright; values are not merged.
     */
    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }
}
