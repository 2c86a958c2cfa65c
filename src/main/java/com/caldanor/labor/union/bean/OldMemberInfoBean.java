/*
 * Holds a response with a string status code, a message and a nested DataBean carrying a member's
 * profile attributes, all as strings. Every field is private and is reached only through plain
 * getters and setters that store and return values unchanged, with no checks or defaults beyond
 * Java's null. Neither class declares a constructor, so each gets the implicit no-argument one and
 * starts with every field null until setters run. DataBean is a static nested class, so it can be
 * created without an outer instance.
 */
package com.caldanor.labor.union.bean;

public class OldMemberInfoBean {

    /**
     * A String, so any check against an expected code has to compare text with equals; == would
     * test reference identity.
     */
    private String code;
    private String msg;
    /**
     * Null until setData runs, so callers should check getData() before reading DataBean fields.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fifteen base attributes are declared first, then twelve fields with a Value suffix, one for
     * each of twelve base attributes; nativePlace pairs instead with nativePlaceName, and
     * modelWorker has no partner.
     */
    public static class DataBean {

        private String nation;
        private String employmentStatus;
        private String honorType;
        private String professionalTitle;
        private String technicalLevel;
        private String post;
        private String profession;
        private String religiousBelief;
        private String politicalStatus;
        private String education;
        private String householdRegistration;
        private String employmentForm;
        /**
         * nativePlace has no Value field; its second string is kept in nativePlaceName, read
         * through getNativePlaceName.
         */
        private String nativePlace;
        private String nativePlaceName;
        /**
         * The only attribute with no companion field of either kind.
         */
        private String modelWorker;

        /**
         * Reads householdRegistrationValue even though that field is declared further down; Java
         * instance fields are in scope across the whole class body, so declaration order here has
         * no effect.
         */
        public String getHouseholdRegistrationValue() {
            return householdRegistrationValue;
        }

        public void setHouseholdRegistrationValue(String householdRegistrationValue) {
            this.householdRegistrationValue = householdRegistrationValue;
        }

        /**
         * Each Value field is separate storage: setting a base attribute such as nation leaves
         * nationValue untouched, so code that updates one must also set its partner if both are
         * read.
         */
        private String nationValue;
        private String employmentFormValue;
        private String employmentStatusValue;
        private String honorTypeValue;
        private String educationValue;
        private String postValue;
        private String professionValue;
        private String technicalLevelValue;
        private String religiousBeliefValue;
        private String politicalStatusValue;
        private String professionalTitleValue;
        private String householdRegistrationValue;

        public String getEducationValue() {
            return educationValue;
        }

        public void setEducationValue(String educationValue) {
            this.educationValue = educationValue;
        }

        public String getPoliticalStatusValue() {
            return politicalStatusValue;
        }

        public void setPoliticalStatusValue(String politicalStatusValue) {
            this.politicalStatusValue = politicalStatusValue;
        }

        public String getReligiousBeliefValue() {
            return religiousBeliefValue;
        }

        public void setReligiousBeliefValue(String religiousBeliefValue) {
            this.religiousBeliefValue = religiousBeliefValue;
        }

        public String getProfessionValue() {
            return professionValue;
        }

        public void setProfessionValue(String professionValue) {
            this.professionValue = professionValue;
        }

        public String getPostValue() {
            return postValue;
        }

        public void setPostValue(String postValue) {
            this.postValue = postValue;
        }

        public String getTechnicalLevelValue() {
            return technicalLevelValue;
        }

        public void setTechnicalLevelValue(String technicalLevelValue) {
            this.technicalLevelValue = technicalLevelValue;
        }

        public String getProfessionalTitleValue() {
            return professionalTitleValue;
        }

        public void setProfessionalTitleValue(String professionalTitleValue) {
            this.professionalTitleValue = professionalTitleValue;
        }

        public String getHonorTypeValue() {
            return honorTypeValue;
        }

        public void setHonorTypeValue(String honorTypeValue) {
            this.honorTypeValue = honorTypeValue;
        }

        public String getEmploymentStatusValue() {
            return employmentStatusValue;
        }

        public void setEmploymentStatusValue(String employmentStatusValue) {
            this.employmentStatusValue = employmentStatusValue;
        }

        public String getNationValue() {
            return nationValue;
        }

        public void setNationValue(String nationValue) {
            this.nationValue = nationValue;
        }

        public String getEmploymentFormValue() {
            return employmentFormValue;
        }

        public void setEmploymentFormValue(String employmentFormValue) {
            this.employmentFormValue = employmentFormValue;
        }

        /**
         * From here on the accessors cover the base attributes; the Value accessors sit above,
         * apart from their partners.
         */
        public String getEmploymentForm() {
            return employmentForm;
        }

        public void setEmploymentForm(String employmentForm) {
            this.employmentForm = employmentForm;
        }

        public String getHouseholdRegistration() {
            return householdRegistration;
        }

        public void setHouseholdRegistration(String householdRegistration) {
            this.householdRegistration = householdRegistration;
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

        /**
         * Like every accessor here, returns the stored reference as is, null included.
         */
        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }
    }
}
