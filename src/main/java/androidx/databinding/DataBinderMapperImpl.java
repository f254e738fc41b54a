package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name; it merges the app module's mapper, which is the
 * only one this app has.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper DataBindingUtil finds no binding for the app's layouts.
    addMapper(new com.jalmevik.dalletor.DataBinderMapperImpl());
  }
}
