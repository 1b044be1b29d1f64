// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes
// for the app: joins the app module's mapper and the mappers of the modules it uses. They are
// loaded by class name, as MergedDataBinderMapper does for feature modules, so that this runtime
// builds while a module's mapper is not part of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.cyrilio.piano.DataBinderMapperImpl",
            "com.dallaza.core.DataBinderMapperImpl",
            "com.kk.android.comvvmhelper.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                Class<?> mapperClass = Class.forName(name);
                addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException absent) {
                // module not in this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the data binder mapper " + name, e);
            }
        }
    }
}
