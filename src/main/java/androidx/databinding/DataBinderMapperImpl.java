package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil consults: the app module's mapper and, through it,
 * the mappers of the modules it depends on (ranking, base adapters). The app module's mapper is named, not
 * referenced, so this class compiles while that mapper waits for binding classes still out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.evvivan.DataBinderMapperImpl");
  }
}
