package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data binding compiler writes it): it joins the app
 * module's mapper, which brings in the mappers of every module it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caldanor.labor.hbgh.DataBinderMapperImpl());
    }
}
