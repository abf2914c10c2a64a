package androidx.databinding;

/**
 * The mapper that the data binding runtime's DataBindingUtil creates by this name. The data binding
 * compiler writes it in a Gradle build; here it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obdato.realdrum.DataBinderMapperImpl());
  }
}
