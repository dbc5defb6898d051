package androidx.databinding;

/**
 * DataBindingUtil's static initializer runs {@code sMapper = new androidx.databinding.DataBinderMapperImpl()}:
 * the app supplies this exact class (the databinding-runtime AAR leaves it out). It merges the app mapper, which
 * lists the privacy-dialog and baseAdapters mappers in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brivodor.everyday.DataBinderMapperImpl());
    }
}
