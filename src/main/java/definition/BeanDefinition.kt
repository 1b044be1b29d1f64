package definition

import o00OOO.OooO0O0_2
import definition.o0O000
import definition.o0O000O
import o00o000.Oooo0_2
import o00o000O.OooOOO0_2
import o00o000o.o000oOoO_2
import o00o00O0.OooO0OO_2
import oo00oO.OooO00o_2

/**
 * Bean definition
 */
class BeanDefinition<T>(
    val scopeQualifier: OooOOO0_2,
    val primaryType: OooO0O0_2<*>,
    var qualifier: OooOOO0_2?,
    val definition: (OooO00o_2, Oooo0_2) -> T,
    val kind: o0O000O,
    var secondaryTypes: List<OooO0O0_2<*>>
) {
    var OooO0oO: o0O000<T> = o0O000()

    /**
     * Equality uses only primaryType, qualifier and scopeQualifier. Definitions that differ only
     * in definition, kind or secondaryTypes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as BeanDefinition<*>
        if (primaryType != other.primaryType) return false
        if (qualifier != other.qualifier) return false
        if (scopeQualifier != other.scopeQualifier) return false
        return true
    }

    /**
     * Hashes the same three fields as equals so the two stay consistent; a null qualifier hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = qualifier.hashCode()
        result = 31 * result + primaryType.hashCode()
        result = 31 * result + scopeQualifier.hashCode()
        return result
    }

    /**
     * Bean definition exposed as a String
     *
     */
    override fun toString(): String {
        val set = kind.toString()
        val type = "'${OooO0OO_2.OooO00o(primaryType)}'"
        val named = if (qualifier == null) "" else ",qualifier:$qualifier"
        // The scope appears only when it differs from o000oOoO_2.OooO0o0.OooO00o().
        val scope = if (scopeQualifier == o000oOoO_2.OooO0o0.OooO00o()) "" else ",scope:$scopeQualifier"
        val binds = if (secondaryTypes.isNotEmpty()) ",binds:${secondaryTypes.joinToString(",") { OooO0OO_2.OooO00o(it) }}" else ""
        return "[$set:$type$named$scope$binds]"
    }
}
