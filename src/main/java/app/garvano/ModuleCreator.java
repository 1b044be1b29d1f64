/*
 * Carries the Koin properties file name and module list that koinInit passes to startKoin. A
 * caller's block fills it in after the masked constructor applies defaults.
 */
package app.garvano;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

public final class ModuleCreator {
    public String koinPropertiesFile;
    public List<Module> koinModules;

    public ModuleCreator() {
        this(null, null, 3, null);
    }

    /**
     * The file name may be null, which koinInit turns into koin.properties, but the module list is
     * checked and throws on null.
     */
    public ModuleCreator(String str, List<Module> list) {
        Intrinsics.checkNotNullParameter(list, "koinModules");
        this.koinPropertiesFile = str;
        this.koinModules = list;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public ModuleCreator(String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 sets both bits and yields an empty string and a new empty ArrayList, as the
        // no-argument constructor and koinInit use. Mask 2 keeps str and replaces only the list.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new ArrayList() : list);
    }

    public final String getKoinPropertiesFile() {
        return this.koinPropertiesFile;
    }

    public final void setKoinPropertiesFile(String str) {
        this.koinPropertiesFile = str;
    }

    public final List<Module> getKoinModules() {
        return this.koinModules;
    }

    public final void setKoinModules(List<Module> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.koinModules = list;
    }

    @Override
    public String toString() {
        return "ModuleCreator(koinPropertiesFile=" + this.koinPropertiesFile + ", koinModules=" + this.koinModules + ')';
    }

    @Override
    public int hashCode() {
        // A null file name hashes to 0; koinModules is dereferenced directly, relying on the null
        // checks in the constructor and setter.
        return ((this.koinPropertiesFile == null ? 0 : this.koinPropertiesFile.hashCode()) * 31) + this.koinModules.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleCreator)) {
            return false;
        }
        ModuleCreator moduleCreator = (ModuleCreator) obj;
        if (!Intrinsics.areEqual(this.koinPropertiesFile, moduleCreator.koinPropertiesFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.koinModules, moduleCreator.koinModules)) {
            return false;
        }
        return true;
    }
}
