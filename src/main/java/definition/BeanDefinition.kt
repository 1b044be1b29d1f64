/*
 * Holds one dependency definition: a factory lambda that builds a T from a Scope and a
 * ParametersHolder, plus its scope qualifier, primary type, optional qualifier, kind, extra bound
 * types and callbacks. Equality and hashing use only the primary type, qualifier and scope
 * qualifier, so the factory, kind, secondary types and callbacks never make two definitions
 * differ.
 */
package definition

import kotlin.reflect.KClass
import org.koin.core.definition.Callbacks
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import org.koin.core.scope.Scope

/**
 * Bean definition
 */
class BeanDefinition<T>(
    val scopeQualifier: Qualifier,
    val primaryType: KClass<*>,
    var qualifier: Qualifier?,
    val definition: (Scope, ParametersHolder) -> T,
    val kind: Kind,
    var secondaryTypes: List<KClass<*>>
) {
    var callbacks: Callbacks<T> = Callbacks()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as BeanDefinition<*>
        if (primaryType != other.primaryType) return false
        if (qualifier != other.qualifier) return false
        if (scopeQualifier != other.scopeQualifier) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null qualifier yields 0, so unqualified definitions still hash in
        // line with equals.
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
        val type = "'${primaryType.getFullName()}'"
        val named = if (qualifier == null) "" else ",qualifier:$qualifier"
        // The scope appears only when it differs from the root scope qualifier, "_root_".
        val scope = if (scopeQualifier == named("_root_")) "" else ",scope:$scopeQualifier"
        val binds = if (secondaryTypes.isNotEmpty()) ",binds:${secondaryTypes.joinToString(",") { it.getFullName() }}" else ""
        // With no qualifier, the root scope and no secondary types, only kind and type remain,
        // e.g. [Factory:'a.B'].
        return "[$set:$type$named$scope$binds]"
    }
}
