/*
 * Registers the app module's generated mapper, so the merged mapper can look up that module's
 * layouts and variables.
 */
package androidx.databinding;

/**
 * The app's mapper as DataBindingUtil loads it: the app module's mapper, which brings in the
 * mappers of the modules it depends on (commonlib, uikit, avchatkit, base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fentavo.DataBinderMapperImpl());
  }
}
