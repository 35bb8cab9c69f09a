/*
 * Holds one module's instance factories, keyed by a string built from the type, qualifier and
 * scope qualifier. It also holds single-instance definitions and included child modules, which
 * ModuleUtils.flatten walks. Equality and hashing use only an id generated at construction, not
 * the contents.
 */
package di.module

import app.di3.KeyFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.mp.KoinPlatformTools

class ModuleDefinition(val isCreatedAtStart: Boolean) {
    private val identity: String = KoinPlatformTools.generateId()

    val definitions: HashSet<SingleInstanceFactory<*>> = HashSet<SingleInstanceFactory<*>>()
    val factories: HashMap<String, InstanceFactory<*>> = HashMap<String, InstanceFactory<*>>()
    val scopes: HashSet<Any> = HashSet<Any>()

    val includes: MutableList<ModuleDefinition> = ArrayList<ModuleDefinition>()

    fun addFactory(instanceFactory : InstanceFactory<*>) {
        val key = instanceFactory.beanDefinition
        // putFactory replaces any factory already stored under the same key, because HashMap.put
        // overwrites.
        putFactory(KeyFactory.createKey(key.primaryType, key.qualifier, key.scopeQualifier), instanceFactory)
    }

    fun addScopeDefinition(instanceFactory : SingleInstanceFactory<*>) {
        definitions.add(instanceFactory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ModuleDefinition::class != other::class) return false

        // Two modules with identical contents still differ unless their generated ids match.
        return identity == (other as ModuleDefinition).identity
    }

    fun putFactory(
        mapping: String,
        factory: InstanceFactory<*>
    ) {
        factories.put(mapping, factory)
    }

    override fun hashCode(): Int {
        return identity.hashCode()
    }
}
