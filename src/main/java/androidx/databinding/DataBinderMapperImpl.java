package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (new androidx.databinding.DataBinderMapperImpl()).
 * The data binding compiler generates it into each app; the runtime AAR does not ship it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridavo.customer.DataBinderMapperImpl());
  }
}
