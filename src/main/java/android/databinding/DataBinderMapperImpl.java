// What the data binding compiler would generate for the app: the merged mapper DataBindingUtil uses,
// made of the app's mapper and the mappers it depends on.
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // DataBindingUtil finds the app's generated bindings through this mapper.
        addMapper(new com.prirevex.xieji.DataBinderMapperImpl());
    }
}
