package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name. It merges the app module's
 * mapper, and through its collectDependencies the mappers of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.application.pmfby.DataBinderMapperImpl());
  }
}
