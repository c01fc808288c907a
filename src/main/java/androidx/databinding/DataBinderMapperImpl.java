/*
 * Data binding mapper whose constructor registers the in.dorbetia mapper, so layout lookups made
 * through this class resolve there.
 */
package androidx.databinding;

/**
 * Made per app by the Android build: the mapper DataBindingUtil loads by this name. It hands each
 * layout to the app's mapper, which brings in the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new in.dorbetia.DataBinderMapperImpl());
    }
}
