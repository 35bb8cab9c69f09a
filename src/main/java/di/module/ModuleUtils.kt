/*
 * Flattens a module tree into an ordered set and builds the exception raised for a duplicate
 * definition key.
 */
package di.module

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

object ModuleUtils {
    @JvmStatic
    fun flatten(modules: List<ModuleDefinition>): Set<ModuleDefinition> {
        val moduleList: MutableSet<ModuleDefinition> = LinkedHashSet()
        collectModules(modules, moduleList)
        return moduleList
    }

    private fun collectModules(modules: List<ModuleDefinition>, moduleList: MutableSet<ModuleDefinition>) {
        // The walk is depth-first and pre-order: each module is added before its includes. The
        // LinkedHashSet keeps first-seen order and drops modules that are equal by id.
        for (module in modules) {
            moduleList.add(module)
            collectModules(module.includes, moduleList)
        }
    }

    @JvmStatic
    fun throwOverride(factory: InstanceFactory<*>, mapping : String) {
        throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
    }
}
