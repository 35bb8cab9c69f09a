package com.quavebex.dominos.io.repositories.profile.info

/**
 * Root of the parameter types GetPagesRepository accepts; fetch casts its params to this type.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class ProfileInfoParams(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
