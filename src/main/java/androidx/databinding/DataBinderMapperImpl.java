package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil consults: the app module's mapper and, through it,
 * the mappers of the modules it depends on (ranking, base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evvivan.DataBinderMapperImpl());
  }
}
