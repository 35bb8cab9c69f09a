package app.modules

import app.di3.KeyFactory
import app.di3.KoinDefinition
import kotlin.reflect.KClass

/**
 * Injection Module loader
 *
 */
object ModuleLoader {

  @JvmStatic
  fun installModule(
    moduleInfo: KoinDefinition,
    clazz: KClass<*>
  ): KoinDefinition {
    // Adds clazz to the bound types before keying, so the factory resolves under this type as
    // well.
    moduleInfo.factory.definition.boundTypes =
      moduleInfo.factory.definition.boundTypes + clazz
    // The key combines type, qualifier and scope qualifier; registering the same triple again uses
    // the same key.
    val key = KeyFactory.createKey(
      clazz, moduleInfo.factory.definition.qualifier,
      moduleInfo.factory.definition.scopeQualifier
    )
    // register factory to module
    moduleInfo.module.putFactory(key, moduleInfo.factory)
    return moduleInfo
  }
}
