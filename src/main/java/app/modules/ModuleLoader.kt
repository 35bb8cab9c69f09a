/*
 * Makes an existing Koin factory also resolvable as another type. It adds clazz to the bean's
 * secondary types and maps a key built from clazz and the bean's qualifiers to that factory.
 */
package app.modules

import app.di3.KeyFactory
import app.di3.KoinDefinition
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * Injection Module loader
 *
 */
object ModuleLoader {

  @OptIn(KoinInternalApi::class)
  @JvmStatic
  fun installModule(
    moduleInfo: KoinDefinition,
    clazz: KClass<*>
  ): KoinDefinition {
    moduleInfo.factory.beanDefinition.secondaryTypes =
      moduleInfo.factory.beanDefinition.secondaryTypes + clazz
    // The key reuses the bean's qualifier and scope qualifier, and an existing mapping under the
    // same key is overwritten.
    val key = KeyFactory.createKey(
      clazz, moduleInfo.factory.beanDefinition.qualifier,
      moduleInfo.factory.beanDefinition.scopeQualifier
    )
    // register factory to module
    moduleInfo.module.mappings[key] = moduleInfo.factory
    return moduleInfo
  }
}
