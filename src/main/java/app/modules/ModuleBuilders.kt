/*
 * Builds a ModuleDefinition with the given createdAtStart value and runs the declaration lambda on
 * it as receiver before returning it.
 */
package app.modules

import di.module.ModuleDefinition

/**
 * HELPERS
 */
object ModuleBuilders {

  @JvmStatic
  fun createModule(
    createdAtStart: Boolean = false,
    moduleDeclaration: ModuleDefinition.() -> Unit
  ): ModuleDefinition {
    // Every definition the lambda declares is added to this instance.
    val moduleDefinition = ModuleDefinition(createdAtStart)
    moduleDeclaration.invoke(moduleDefinition)
    return moduleDefinition
  }
  
  @JvmStatic
  fun createModuleWithFlags(
    createdAtStart: Boolean = false, flag: Boolean = false,
    moduleDeclaration: ModuleDefinition.() -> Unit
  ): ModuleDefinition {
    val moduleDefinition = ModuleDefinition(createdAtStart)
    moduleDeclaration.invoke(moduleDefinition)
    return moduleDefinition
  }
}
