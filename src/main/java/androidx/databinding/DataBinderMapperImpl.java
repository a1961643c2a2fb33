// Generated per app by the data-binding compiler; the runtime loads it by name to find the app's
// own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app package's own generated mapper so the bindings of its layouts can be
    // found.
    addMapper(new com.melranex.pipvideoslites.DataBinderMapperImpl());
  }
}
