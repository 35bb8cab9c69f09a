/*
 * Final class with no body; its implicit constructor runs MainRepositoryBase's, which passes null
 * to MainBase.
 */
package com.quavebex.dominos.io.repositories.main;

public final class MainRepository extends MainRepositoryBase {
}
