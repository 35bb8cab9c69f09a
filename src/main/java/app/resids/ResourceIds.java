/*
 * Holds two groups of fixed data in static fields and has no methods: a run of int constants named
 * ATTR_INDEX_n with small non-negative values, and a run of int arrays named ATTR_SET_n with much
 * larger values. No code here links the two groups, so any pairing between a constant and an array
 * exists only in the code that reads them. The constants are compile-time constants that get
 * copied into each class that reads them. The arrays are built once when the class initializes and
 * are then shared by every reader. Within each non-empty array the values rise from first to last,
 * with a lower band of values placed before a higher band.
 */
package app.resids;

/**
 * Declared abstract but has no abstract members, so it cannot be created with new. Everything in
 * it is static and is reached through the class name, as in ResourceIds.ATTR_SET_1, so no instance
 * is ever needed.
 */
public abstract class ResourceIds {

	/**
	 * Each ATTR_INDEX field is a static final int with a literal initializer, which makes it a
	 * constant variable. The compiler copies its value into every class that reads it. After a
	 * value changes here, those classes must be recompiled, or they keep the old number.
	 */
	public static final int ATTR_INDEX_1 = 15;
	public static final int ATTR_INDEX_2 = 37;
	public static final int ATTR_INDEX_3 = 7;
	/**
	 * The values are not unique. ATTR_INDEX_4, ATTR_INDEX_8, ATTR_INDEX_10 and ATTR_INDEX_14 are
	 * all 0, so nothing at run time can tell which name produced a value. A switch statement using
	 * two of these names as case labels fails to compile, because the labels are duplicates.
	 */
	public static final int ATTR_INDEX_4 = 0;
	/**
	 * Value order does not follow name order. ATTR_INDEX_1 is 15, ATTR_INDEX_4 is 0 and
	 * ATTR_INDEX_5 is 51, so sorting the names and sorting the values give different sequences.
	 */
	public static final int ATTR_INDEX_5 = 51;
	public static final int ATTR_INDEX_6 = 16;
	public static final int ATTR_INDEX_7 = 39;
	public static final int ATTR_INDEX_8 = 0;
	public static final int ATTR_INDEX_9 = 8;
	public static final int ATTR_INDEX_10 = 0;
	public static final int ATTR_INDEX_11 = 52;
	public static final int ATTR_INDEX_12 = 17;
	public static final int ATTR_INDEX_13 = 40;
	public static final int ATTR_INDEX_14 = 0;
	public static final int ATTR_INDEX_15 = 1;
	public static final int ATTR_INDEX_16 = 9;
	public static final int ATTR_INDEX_17 = 1;
	public static final int ATTR_INDEX_18 = 53;
	public static final int ATTR_INDEX_19 = 18;
	public static final int ATTR_INDEX_20 = 41;
	public static final int ATTR_INDEX_21 = 1;
	public static final int ATTR_INDEX_22 = 2;
	public static final int ATTR_INDEX_23 = 2;
	public static final int ATTR_INDEX_24 = 54;
	public static final int ATTR_INDEX_25 = 19;
	public static final int ATTR_INDEX_26 = 3;
	public static final int ATTR_INDEX_27 = 0;
	public static final int ATTR_INDEX_28 = 0;
	public static final int ATTR_INDEX_29 = 3;
	public static final int ATTR_INDEX_30 = 55;
	public static final int ATTR_INDEX_31 = 20;
	public static final int ATTR_INDEX_32 = 0;
	public static final int ATTR_INDEX_33 = 4;
	public static final int ATTR_INDEX_34 = 1;
	public static final int ATTR_INDEX_35 = 4;
	public static final int ATTR_INDEX_36 = 56;
	public static final int ATTR_INDEX_37 = 0;
	public static final int ATTR_INDEX_38 = 21;
	public static final int ATTR_INDEX_39 = 1;
	public static final int ATTR_INDEX_40 = 5;
	public static final int ATTR_INDEX_41 = 2;
	public static final int ATTR_INDEX_42 = 0;
	public static final int ATTR_INDEX_43 = 0;
	public static final int ATTR_INDEX_44 = 5;
	public static final int ATTR_INDEX_45 = 57;
	public static final int ATTR_INDEX_46 = 1;
	public static final int ATTR_INDEX_47 = 23;
	public static final int ATTR_INDEX_48 = 0;
	public static final int ATTR_INDEX_49 = 2;
	public static final int ATTR_INDEX_50 = 6;
	public static final int ATTR_INDEX_51 = 3;
	public static final int ATTR_INDEX_52 = 6;
	public static final int ATTR_INDEX_53 = 58;
	public static final int ATTR_INDEX_54 = 2;
	public static final int ATTR_INDEX_55 = 1;
	public static final int ATTR_INDEX_56 = 3;
	public static final int ATTR_INDEX_57 = 4;
	public static final int ATTR_INDEX_58 = 0;
	public static final int ATTR_INDEX_59 = 7;
	public static final int ATTR_INDEX_60 = 59;
	public static final int ATTR_INDEX_61 = 3;
	public static final int ATTR_INDEX_62 = 4;
	public static final int ATTR_INDEX_63 = 0;
	public static final int ATTR_INDEX_64 = 5;
	public static final int ATTR_INDEX_65 = 0;
	public static final int ATTR_INDEX_66 = 8;
	public static final int ATTR_INDEX_67 = 60;
	public static final int ATTR_INDEX_68 = 4;
	public static final int ATTR_INDEX_69 = 0;
	public static final int ATTR_INDEX_70 = 5;
	public static final int ATTR_INDEX_71 = 1;
	public static final int ATTR_INDEX_72 = 6;
	public static final int ATTR_INDEX_73 = 1;
	public static final int ATTR_INDEX_74 = 9;
	public static final int ATTR_INDEX_75 = 61;
	public static final int ATTR_INDEX_76 = 5;
	public static final int ATTR_INDEX_77 = 3;
	public static final int ATTR_INDEX_78 = 1;
	public static final int ATTR_INDEX_79 = 6;
	public static final int ATTR_INDEX_80 = 2;
	public static final int ATTR_INDEX_81 = 7;
	public static final int ATTR_INDEX_82 = 2;
	public static final int ATTR_INDEX_83 = 10;
	/**
	 * The value steps from 61 in ATTR_INDEX_75 to 64 here. Neighbouring names therefore do not
	 * always hold consecutive values, and one cannot be computed from the next by adding one.
	 */
	public static final int ATTR_INDEX_84 = 64;
	public static final int ATTR_INDEX_85 = 6;
	public static final int ATTR_INDEX_86 = 2;
	public static final int ATTR_INDEX_87 = 7;
	public static final int ATTR_INDEX_88 = 3;
	public static final int ATTR_INDEX_89 = 11;
	public static final int ATTR_INDEX_90 = 0;
	public static final int ATTR_INDEX_91 = 3;
	public static final int ATTR_INDEX_92 = 11;
	public static final int ATTR_INDEX_93 = 65;
	public static final int ATTR_INDEX_94 = 7;
	public static final int ATTR_INDEX_95 = 0;
	public static final int ATTR_INDEX_96 = 8;
	public static final int ATTR_INDEX_97 = 4;
	public static final int ATTR_INDEX_98 = 12;
	public static final int ATTR_INDEX_99 = 1;
	public static final int ATTR_INDEX_100 = 1;
	public static final int ATTR_INDEX_101 = 4;
	public static final int ATTR_INDEX_102 = 12;
	public static final int ATTR_INDEX_103 = 66;
	public static final int ATTR_INDEX_104 = 8;
	public static final int ATTR_INDEX_105 = 0;
	public static final int ATTR_INDEX_106 = 9;
	public static final int ATTR_INDEX_107 = 5;
	public static final int ATTR_INDEX_108 = 2;
	public static final int ATTR_INDEX_109 = 2;
	public static final int ATTR_INDEX_110 = 5;
	public static final int ATTR_INDEX_111 = 13;
	public static final int ATTR_INDEX_112 = 67;
	public static final int ATTR_INDEX_113 = 9;
	public static final int ATTR_INDEX_114 = 1;
	public static final int ATTR_INDEX_115 = 10;
	public static final int ATTR_INDEX_116 = 6;
	public static final int ATTR_INDEX_117 = 0;
	public static final int ATTR_INDEX_118 = 3;
	public static final int ATTR_INDEX_119 = 3;
	public static final int ATTR_INDEX_120 = 6;
	public static final int ATTR_INDEX_121 = 14;
	public static final int ATTR_INDEX_122 = 68;
	public static final int ATTR_INDEX_123 = 10;
	public static final int ATTR_INDEX_124 = 0;
	public static final int ATTR_INDEX_125 = 2;
	public static final int ATTR_INDEX_126 = 11;
	public static final int ATTR_INDEX_127 = 7;
	public static final int ATTR_INDEX_128 = 1;
	public static final int ATTR_INDEX_129 = 4;
	public static final int ATTR_INDEX_130 = 4;
	public static final int ATTR_INDEX_131 = 7;
	public static final int ATTR_INDEX_132 = 15;
	public static final int ATTR_INDEX_133 = 69;
	public static final int ATTR_INDEX_134 = 11;
	public static final int ATTR_INDEX_135 = 1;
	public static final int ATTR_INDEX_136 = 3;
	public static final int ATTR_INDEX_137 = 12;
	public static final int ATTR_INDEX_138 = 8;
	public static final int ATTR_INDEX_139 = 2;
	public static final int ATTR_INDEX_140 = 5;
	public static final int ATTR_INDEX_141 = 5;
	public static final int ATTR_INDEX_142 = 8;
	public static final int ATTR_INDEX_143 = 16;
	public static final int ATTR_INDEX_144 = 70;
	public static final int ATTR_INDEX_145 = 12;
	public static final int ATTR_INDEX_146 = 3;
	public static final int ATTR_INDEX_147 = 4;
	public static final int ATTR_INDEX_148 = 15;
	public static final int ATTR_INDEX_149 = 9;
	public static final int ATTR_INDEX_150 = 3;
	public static final int ATTR_INDEX_151 = 6;
	public static final int ATTR_INDEX_152 = 6;
	public static final int ATTR_INDEX_153 = 9;
	public static final int ATTR_INDEX_154 = 17;
	public static final int ATTR_INDEX_155 = 71;
	public static final int ATTR_INDEX_156 = 13;
	public static final int ATTR_INDEX_157 = 4;
	public static final int ATTR_INDEX_158 = 5;
	public static final int ATTR_INDEX_159 = 16;
	public static final int ATTR_INDEX_160 = 10;
	public static final int ATTR_INDEX_161 = 4;
	public static final int ATTR_INDEX_162 = 7;
	public static final int ATTR_INDEX_163 = 7;
	public static final int ATTR_INDEX_164 = 10;
	public static final int ATTR_INDEX_165 = 18;
	public static final int ATTR_INDEX_166 = 72;
	public static final int ATTR_INDEX_167 = 14;
	public static final int ATTR_INDEX_168 = 5;
	public static final int ATTR_INDEX_169 = 6;
	public static final int ATTR_INDEX_170 = 11;
	public static final int ATTR_INDEX_171 = 6;
	public static final int ATTR_INDEX_172 = 8;
	public static final int ATTR_INDEX_173 = 8;
	public static final int ATTR_INDEX_174 = 11;
	public static final int ATTR_INDEX_175 = 19;
	/**
	 * 73 is the largest value among the ATTR_INDEX constants. Used as an array position, it needs
	 * an array of at least 74 elements. Long arrays below, such as ATTR_SET_19 and ATTR_SET_39,
	 * meet that, while ATTR_SET_2, with a single element, would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int ATTR_INDEX_176 = 73;
	public static final int ATTR_INDEX_177 = 15;
	public static final int ATTR_INDEX_178 = 6;
	public static final int ATTR_INDEX_179 = 7;
	public static final int ATTR_INDEX_180 = 0;
	public static final int ATTR_INDEX_181 = 12;
	public static final int ATTR_INDEX_182 = 7;
	public static final int ATTR_INDEX_183 = 9;
	public static final int ATTR_INDEX_184 = 9;
	public static final int ATTR_INDEX_185 = 12;
	public static final int ATTR_INDEX_186 = 20;
	public static final int ATTR_INDEX_187 = 16;
	public static final int ATTR_INDEX_188 = 7;
	public static final int ATTR_INDEX_189 = 8;
	public static final int ATTR_INDEX_190 = 13;
	public static final int ATTR_INDEX_191 = 8;
	public static final int ATTR_INDEX_192 = 10;
	public static final int ATTR_INDEX_193 = 13;
	public static final int ATTR_INDEX_194 = 21;
	public static final int ATTR_INDEX_195 = 0;
	public static final int ATTR_INDEX_196 = 17;
	public static final int ATTR_INDEX_197 = 8;
	public static final int ATTR_INDEX_198 = 9;
	public static final int ATTR_INDEX_199 = 14;
	public static final int ATTR_INDEX_200 = 9;
	public static final int ATTR_INDEX_201 = 11;
	public static final int ATTR_INDEX_202 = 0;
	public static final int ATTR_INDEX_203 = 14;
	public static final int ATTR_INDEX_204 = 22;
	public static final int ATTR_INDEX_205 = 1;
	public static final int ATTR_INDEX_206 = 18;
	public static final int ATTR_INDEX_207 = 9;
	public static final int ATTR_INDEX_208 = 10;
	public static final int ATTR_INDEX_209 = 15;
	public static final int ATTR_INDEX_210 = 10;
	public static final int ATTR_INDEX_211 = 12;
	public static final int ATTR_INDEX_212 = 1;
	public static final int ATTR_INDEX_213 = 15;
	public static final int ATTR_INDEX_214 = 23;
	public static final int ATTR_INDEX_215 = 2;
	public static final int ATTR_INDEX_216 = 19;
	public static final int ATTR_INDEX_217 = 10;
	public static final int ATTR_INDEX_218 = 11;
	public static final int ATTR_INDEX_219 = 16;
	public static final int ATTR_INDEX_220 = 13;
	public static final int ATTR_INDEX_221 = 2;
	public static final int ATTR_INDEX_222 = 16;
	public static final int ATTR_INDEX_223 = 24;
	public static final int ATTR_INDEX_224 = 20;
	public static final int ATTR_INDEX_225 = 11;
	public static final int ATTR_INDEX_226 = 12;
	public static final int ATTR_INDEX_227 = 0;
	public static final int ATTR_INDEX_228 = 19;
	public static final int ATTR_INDEX_229 = 14;
	public static final int ATTR_INDEX_230 = 3;
	public static final int ATTR_INDEX_231 = 17;
	public static final int ATTR_INDEX_232 = 25;
	public static final int ATTR_INDEX_233 = 21;
	public static final int ATTR_INDEX_234 = 12;
	public static final int ATTR_INDEX_235 = 13;
	public static final int ATTR_INDEX_236 = 1;
	public static final int ATTR_INDEX_237 = 20;
	public static final int ATTR_INDEX_238 = 15;
	public static final int ATTR_INDEX_239 = 4;
	public static final int ATTR_INDEX_240 = 18;
	public static final int ATTR_INDEX_241 = 26;
	public static final int ATTR_INDEX_242 = 22;
	public static final int ATTR_INDEX_243 = 13;
	public static final int ATTR_INDEX_244 = 14;
	public static final int ATTR_INDEX_245 = 2;
	public static final int ATTR_INDEX_246 = 21;
	public static final int ATTR_INDEX_247 = 0;
	public static final int ATTR_INDEX_248 = 16;
	public static final int ATTR_INDEX_249 = 5;
	public static final int ATTR_INDEX_250 = 19;
	public static final int ATTR_INDEX_251 = 27;
	public static final int ATTR_INDEX_252 = 23;
	public static final int ATTR_INDEX_253 = 14;
	public static final int ATTR_INDEX_254 = 15;
	public static final int ATTR_INDEX_255 = 1;
	public static final int ATTR_INDEX_256 = 17;
	public static final int ATTR_INDEX_257 = 6;
	public static final int ATTR_INDEX_258 = 20;
	public static final int ATTR_INDEX_259 = 28;
	public static final int ATTR_INDEX_260 = 24;
	public static final int ATTR_INDEX_261 = 15;
	public static final int ATTR_INDEX_262 = 16;
	public static final int ATTR_INDEX_263 = 0;
	public static final int ATTR_INDEX_264 = 18;
	public static final int ATTR_INDEX_265 = 9;
	public static final int ATTR_INDEX_266 = 21;
	public static final int ATTR_INDEX_267 = 29;
	public static final int ATTR_INDEX_268 = 25;
	public static final int ATTR_INDEX_269 = 16;
	public static final int ATTR_INDEX_270 = 17;
	public static final int ATTR_INDEX_271 = 1;
	/**
	 * Zero is the first position of any non-empty array. ATTR_SET_4 and ATTR_SET_14 have length 0,
	 * so even position 0 is out of range for them and throws ArrayIndexOutOfBoundsException.
	 */
	public static final int ATTR_INDEX_272 = 0;
	public static final int ATTR_INDEX_273 = 19;
	public static final int ATTR_INDEX_274 = 10;
	public static final int ATTR_INDEX_275 = 22;
	public static final int ATTR_INDEX_276 = 30;
	public static final int ATTR_INDEX_277 = 26;
	public static final int ATTR_INDEX_278 = 17;
	public static final int ATTR_INDEX_279 = 18;
	public static final int ATTR_INDEX_280 = 2;
	public static final int ATTR_INDEX_281 = 1;
	public static final int ATTR_INDEX_282 = 20;
	public static final int ATTR_INDEX_283 = 23;
	public static final int ATTR_INDEX_284 = 31;
	public static final int ATTR_INDEX_285 = 18;
	public static final int ATTR_INDEX_286 = 19;
	public static final int ATTR_INDEX_287 = 3;
	public static final int ATTR_INDEX_288 = 21;
	public static final int ATTR_INDEX_289 = 2;
	public static final int ATTR_INDEX_290 = 24;
	public static final int ATTR_INDEX_291 = 32;
	public static final int ATTR_INDEX_292 = 19;
	public static final int ATTR_INDEX_293 = 20;
	public static final int ATTR_INDEX_294 = 22;
	public static final int ATTR_INDEX_295 = 3;
	public static final int ATTR_INDEX_296 = 25;
	public static final int ATTR_INDEX_297 = 33;
	public static final int ATTR_INDEX_298 = 20;
	public static final int ATTR_INDEX_299 = 21;
	public static final int ATTR_INDEX_300 = 1;
	public static final int ATTR_INDEX_301 = 0;
	public static final int ATTR_INDEX_302 = 23;
	public static final int ATTR_INDEX_303 = 4;
	public static final int ATTR_INDEX_304 = 26;
	public static final int ATTR_INDEX_305 = 34;
	public static final int ATTR_INDEX_306 = 21;
	public static final int ATTR_INDEX_307 = 22;
	public static final int ATTR_INDEX_308 = 2;
	public static final int ATTR_INDEX_309 = 1;
	public static final int ATTR_INDEX_310 = 24;
	public static final int ATTR_INDEX_311 = 5;
	public static final int ATTR_INDEX_312 = 35;
	public static final int ATTR_INDEX_313 = 0;
	public static final int ATTR_INDEX_314 = 0;
	public static final int ATTR_INDEX_315 = 22;
	public static final int ATTR_INDEX_316 = 23;
	public static final int ATTR_INDEX_317 = 3;
	public static final int ATTR_INDEX_318 = 2;
	public static final int ATTR_INDEX_319 = 25;
	public static final int ATTR_INDEX_320 = 6;
	public static final int ATTR_INDEX_321 = 0;
	public static final int ATTR_INDEX_322 = 36;
	public static final int ATTR_INDEX_323 = 1;
	public static final int ATTR_INDEX_324 = 1;
	public static final int ATTR_INDEX_325 = 23;
	public static final int ATTR_INDEX_326 = 4;
	public static final int ATTR_INDEX_327 = 26;
	public static final int ATTR_INDEX_328 = 1;
	public static final int ATTR_INDEX_329 = 37;
	public static final int ATTR_INDEX_330 = 2;
	public static final int ATTR_INDEX_331 = 2;
	public static final int ATTR_INDEX_332 = 24;
	public static final int ATTR_INDEX_333 = 0;
	public static final int ATTR_INDEX_334 = 5;
	public static final int ATTR_INDEX_335 = 0;
	public static final int ATTR_INDEX_336 = 27;
	public static final int ATTR_INDEX_337 = 2;
	public static final int ATTR_INDEX_338 = 38;
	public static final int ATTR_INDEX_339 = 3;
	public static final int ATTR_INDEX_340 = 3;
	public static final int ATTR_INDEX_341 = 25;
	public static final int ATTR_INDEX_342 = 1;
	public static final int ATTR_INDEX_343 = 7;
	public static final int ATTR_INDEX_344 = 1;
	public static final int ATTR_INDEX_345 = 28;
	public static final int ATTR_INDEX_346 = 3;
	public static final int ATTR_INDEX_347 = 39;
	public static final int ATTR_INDEX_348 = 4;
	public static final int ATTR_INDEX_349 = 4;
	public static final int ATTR_INDEX_350 = 26;
	public static final int ATTR_INDEX_351 = 8;
	public static final int ATTR_INDEX_352 = 2;
	public static final int ATTR_INDEX_353 = 31;
	public static final int ATTR_INDEX_354 = 0;
	public static final int ATTR_INDEX_355 = 4;
	public static final int ATTR_INDEX_356 = 40;
	/**
	 * No link between an ATTR_INDEX value and an ATTR_SET array is enforced by the compiler.
	 * Reordering, inserting or removing elements in an array leaves these literal numbers
	 * unchanged.
	 */
	public static final int ATTR_INDEX_357 = 5;
	public static final int ATTR_INDEX_358 = 5;
	public static final int ATTR_INDEX_359 = 27;
	public static final int ATTR_INDEX_360 = 9;
	public static final int ATTR_INDEX_361 = 32;
	public static final int ATTR_INDEX_362 = 1;
	public static final int ATTR_INDEX_363 = 5;
	public static final int ATTR_INDEX_364 = 41;
	public static final int ATTR_INDEX_365 = 6;
	public static final int ATTR_INDEX_366 = 6;
	public static final int ATTR_INDEX_367 = 28;
	public static final int ATTR_INDEX_368 = 10;
	public static final int ATTR_INDEX_369 = 0;
	public static final int ATTR_INDEX_370 = 33;
	public static final int ATTR_INDEX_371 = 2;
	public static final int ATTR_INDEX_372 = 6;
	public static final int ATTR_INDEX_373 = 42;
	public static final int ATTR_INDEX_374 = 7;
	public static final int ATTR_INDEX_375 = 7;
	public static final int ATTR_INDEX_376 = 29;
	public static final int ATTR_INDEX_377 = 1;
	public static final int ATTR_INDEX_378 = 34;
	public static final int ATTR_INDEX_379 = 3;
	public static final int ATTR_INDEX_380 = 7;
	public static final int ATTR_INDEX_381 = 43;
	public static final int ATTR_INDEX_382 = 8;
	public static final int ATTR_INDEX_383 = 8;
	public static final int ATTR_INDEX_384 = 30;
	public static final int ATTR_INDEX_385 = 0;
	public static final int ATTR_INDEX_386 = 2;
	public static final int ATTR_INDEX_387 = 35;
	public static final int ATTR_INDEX_388 = 4;
	public static final int ATTR_INDEX_389 = 8;
	public static final int ATTR_INDEX_390 = 44;
	public static final int ATTR_INDEX_391 = 9;
	public static final int ATTR_INDEX_392 = 31;
	public static final int ATTR_INDEX_393 = 0;
	public static final int ATTR_INDEX_394 = 1;
	public static final int ATTR_INDEX_395 = 5;
	public static final int ATTR_INDEX_396 = 9;
	public static final int ATTR_INDEX_397 = 45;
	public static final int ATTR_INDEX_398 = 10;
	public static final int ATTR_INDEX_399 = 32;
	public static final int ATTR_INDEX_400 = 1;
	public static final int ATTR_INDEX_401 = 2;
	public static final int ATTR_INDEX_402 = 0;
	public static final int ATTR_INDEX_403 = 6;
	public static final int ATTR_INDEX_404 = 10;
	public static final int ATTR_INDEX_405 = 46;
	public static final int ATTR_INDEX_406 = 0;
	public static final int ATTR_INDEX_407 = 11;
	public static final int ATTR_INDEX_408 = 33;
	public static final int ATTR_INDEX_409 = 2;
	public static final int ATTR_INDEX_410 = 3;
	public static final int ATTR_INDEX_411 = 1;
	public static final int ATTR_INDEX_412 = 7;
	public static final int ATTR_INDEX_413 = 12;
	public static final int ATTR_INDEX_414 = 47;
	public static final int ATTR_INDEX_415 = 1;
	public static final int ATTR_INDEX_416 = 12;
	public static final int ATTR_INDEX_417 = 34;
	public static final int ATTR_INDEX_418 = 3;
	public static final int ATTR_INDEX_419 = 4;
	public static final int ATTR_INDEX_420 = 2;
	public static final int ATTR_INDEX_421 = 8;
	public static final int ATTR_INDEX_422 = 14;
	public static final int ATTR_INDEX_423 = 48;
	public static final int ATTR_INDEX_424 = 2;
	public static final int ATTR_INDEX_425 = 13;
	public static final int ATTR_INDEX_426 = 35;
	public static final int ATTR_INDEX_427 = 4;
	public static final int ATTR_INDEX_428 = 5;
	public static final int ATTR_INDEX_429 = 3;
	public static final int ATTR_INDEX_430 = 9;
	public static final int ATTR_INDEX_431 = 49;
	public static final int ATTR_INDEX_432 = 14;
	public static final int ATTR_INDEX_433 = 36;
	public static final int ATTR_INDEX_434 = 6;
	public static final int ATTR_INDEX_435 = 4;
	public static final int ATTR_INDEX_436 = 0;
	/**
	 * Last of the ATTR_INDEX constants. Nothing in the class counts or loops over them, so a new
	 * constant can be added after this one without changing anything else here.
	 */
	public static final int ATTR_INDEX_437 = 50;

	/**
	 * Unlike the ATTR_INDEX fields, the arrays are not constant variables. They are created by the
	 * class's static initialization on first use, and readers reach them at run time instead of
	 * having copies compiled in. The final modifier only stops the field from being pointed at
	 * another array: the elements remain writable, and every reader shares this one instance and
	 * sees any write. This array holds 29 values, with 2130969049 at position 12 and 2130969193 at
	 * position 13.
	 */
	public final static int[] ATTR_SET_1 = {2130968662,2130968669,2130968670,2130968936,2130968937,2130968938,2130968939,2130968940,2130968941,2130968983,2130969011,2130969012,2130969049,2130969193,2130969201,2130969210,2130969211,2130969215,2130969236,2130969262,2130969407,2130969544,2130969649,2130969670,2130969671,2130969837,2130969841,2130969992,2130970006};
/**
 * A one-element array: position 0 holds its only value, and any other position throws
 * ArrayIndexOutOfBoundsException.
 */
public final static int[] ATTR_SET_2 = {16842931};
public final static int[] ATTR_SET_3 = {16843071};
/**
 * An empty array of length 0. A for-each loop over it runs no iterations. Arrays.binarySearch on
 * it returns -1 for any key, which encodes insertion point 0.
 */
public final static int[] ATTR_SET_4 = {};
/**
 * Shares five values with ATTR_SET_1 but also holds 2130968836, which ATTR_SET_1 lacks, so it is
 * not a subset of it. A shared value sits at a different position in each array: 2130969193 is at
 * position 3 here but at position 13 in ATTR_SET_1.
 */
public final static int[] ATTR_SET_5 = {2130968662,2130968669,2130968836,2130969193,2130969841,2130970006};
public final static int[] ATTR_SET_6 = {2130969080,2130969244};
public final static int[] ATTR_SET_7 = {16842994,2130968741,2130968744,2130969395,2130969396,2130969540,2130969762,2130969782};
/**
 * Has the same six values, in the same order, as ATTR_SET_124, but it is a separate array object.
 * ATTR_SET_8 == ATTR_SET_124 is false while Arrays.equals on them is true, and a write to one does
 * not show in the other.
 */
public final static int[] ATTR_SET_8 = {16843036,16843156,16843157,16843158,16843532,16843533};
/**
 * The value 16843161 sits at position 1 here, at position 0 in ATTR_SET_10, and is the only
 * element of ATTR_SET_125.
 */
public final static int[] ATTR_SET_9 = {16842960,16843161};
public final static int[] ATTR_SET_10 = {16843161,16843849,16843850,16843851};
public final static int[] ATTR_SET_11 = {16842964,16843919,16844096,2130969049,2130969081,2130969382,2130969383,2130969384,2130969827};
public final static int[] ATTR_SET_12 = {2130969818,2130969819,2130969823,2130969824};
public final static int[] ATTR_SET_13 = {2130969377,2130969378,2130969379};
/**
 * Empty like ATTR_SET_4 but a distinct object. Comparing the two with == gives false, while
 * Arrays.equals gives true because both have length 0.
 */
public final static int[] ATTR_SET_14 = {};
public final static int[] ATTR_SET_15 = {16843033,2130969806,2130969989,2130969990};
public final static int[] ATTR_SET_16 = {16843074,2130969982,2130969983,2130969984};
public final static int[] ATTR_SET_17 = {16842804,16843117,16843118,16843119,16843120,16843666,16843667};
public final static int[] ATTR_SET_18 = {16842804,2130968654,2130968655,2130968656,2130968657,2130968658,2130969027,2130969028,2130969029,2130969030,2130969032,2130969033,2130969034,2130969035,2130969053,2130969116,2130969154,2130969164,2130969293,2130969387,2130969895,2130969952};
/**
 * Starts with two values from the lower band, then continues with the higher band, and stays in
 * ascending order throughout, which Arrays.binarySearch relies on. As an example, 2130968591 is
 * absent: the array goes from 2130968590 at position 14 straight to 2130968592 at position 15.
 * Searching for it therefore returns -(15)-1, which is -16.
 */
public final static int[] ATTR_SET_19 = {16842839,16842926,2130968578,2130968579,2130968580,2130968581,2130968582,2130968583,2130968584,2130968585,2130968586,2130968587,2130968588,2130968589,2130968590,2130968592,2130968593,2130968594,2130968595,2130968596,2130968597,2130968598,2130968599,2130968600,2130968601,2130968602,2130968603,2130968604,2130968605,2130968606,2130968607,2130968608,2130968609,2130968610,2130968616,2130968622,2130968623,2130968624,2130968625,2130968652,2130968713,2130968733,2130968734,2130968735,2130968736,2130968737,2130968746,2130968747,2130968782,2130968793,2130968849,2130968850,2130968851,2130968853,2130968854,2130968855,2130968856,2130968882,2130968884,2130968906,2130968951,2130969002,2130969007,2130969008,2130969017,2130969022,2130969040,2130969041,2130969045,2130969046,2130969048,2130969210,2130969229,2130969391,2130969392,2130969393,2130969394,2130969397,2130969398,2130969399,2130969400,2130969401,2130969402,2130969403,2130969404,2130969405,2130969579,2130969580,2130969581,2130969648,2130969650,2130969678,2130969680,2130969681,2130969682,2130969718,2130969723,2130969725,2130969726,2130969794,2130969795,2130969857,2130969918,2130969920,2130969921,2130969922,2130969924,2130969925,2130969926,2130969927,2130969939,2130969941,2130970009,2130970010,2130970012,2130970013,2130970066,2130970082,2130970083,2130970084,2130970085,2130970086,2130970087,2130970088,2130970089,2130970090,2130970091};
public final static int[] ATTR_SET_20 = {2130968650,2130968663,2130968673,2130968674,2130968675,2130968676,2130968677,2130968679,2130968680,2130968681,2130968682,2130968683,2130968684,2130968685,2130968686,2130968687,2130968688,2130968689,2130969212,2130969213,2130969292,2130969468,2130969473,2130969552,2130969555,2130970064,2130970065};
public final static int[] ATTR_SET_21 = {16843065,2130969198,2130969237,2130969242,2130969484,2130969750,2130969752,2130970022,2130970025,2130970032};
public final static int[] ATTR_SET_22 = {2130968620,2130968671,2130969049,2130969099,2130969100,2130969101,2130969102,2130969103,2130969104,2130969105,2130969202,2130969478,2130969543,2130969571,2130969573,2130969574,2130969692};
public final static int[] ATTR_SET_23 = {16843072,2130968926,2130969256,2130969736,2130969744};
public final static int[] ATTR_SET_24 = {16843039,16843040,16843840,2130968671,2130968698,2130968699,2130968700,2130968701,2130968702,2130968704,2130968705,2130968706,2130968707,2130969174,2130969415,2130969416,2130969417,2130969571,2130969573,2130969574,2130969578,2130969736,2130969744,2130969749};
/**
 * A single value. Its only valid position is 0.
 */
public final static int[] ATTR_SET_25 = {2130968631};
public final static int[] ATTR_SET_26 = {2130969677,2130969747};
public final static int[] ATTR_SET_27 = {16843071,16843072,2130968757,2130968758,2130968759,2130968761,2130968762,2130968763,2130968942,2130968943,2130968945,2130968946,2130968948};
public final static int[] ATTR_SET_28 = {2130968765,2130968766,2130968767,2130968768,2130968769,2130968770,2130968771,2130968772,2130968773,2130968774,2130968775};
public final static int[] ATTR_SET_29 = {16843016,2130968779,2130968780,2130968781};
public final static int[] ATTR_SET_30 = {16842804,16842901,16842904,16842923,16843039,16843087,16843237,2130968785,2130968786,2130968790,2130968791,2130968794,2130968795,2130968796,2130968798,2130968799,2130968800,2130968801,2130968802,2130968803,2130968804,2130968809,2130968810,2130968811,2130968813,2130968829,2130968830,2130968831,2130968832,2130968833,2130968834,2130968835,2130969067,2130969199,2130969216,2130969221,2130969700,2130969736,2130969744,2130969758,2130969942,2130969957};
public final static int[] ATTR_SET_31 = {2130968784,2130968805,2130968806,2130968807,2130969728,2130969783,2130969785};
public final static int[] ATTR_SET_32 = {2130969238,2130969240,2130969241};
public final static int[] ATTR_SET_33 = {2130968825,2130968828};
public final static int[] ATTR_SET_34 = {2130968826,2130969446,2130969730};
public final static int[] ATTR_SET_35 = {2130968840,2130968841,2130968842,2130968949,2130969083,2130969084,2130969085,2130969086,2130969087,2130969088,2130969089,2130969090,2130969098,2130969166,2130969472,2130969707,2130969709,2130969828,2130969992,2130969994,2130969995,2130970002,2130970005,2130970008};
public final static int[] ATTR_SET_36 = {2130969307,2130969308};
public final static int[] ATTR_SET_37 = {16843173,16843551,16844359,2130968632,2130969288};
public final static int[] ATTR_SET_38 = {16843015,2130968738,2130968748,2130968749};
/**
 * One of the longest arrays. It begins with a long lower-band run before the higher-band values,
 * so a higher-band value's position here is offset by the count of lower-band values ahead of it.
 */
public final static int[] ATTR_SET_39 = {16842948,16842960,16842972,16842996,16842997,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843701,16843702,16843770,16843840,2130968637,2130968640,2130968693,2130968694,2130968695,2130968777,2130968931,2130968932,2130969026,2130969134,2130969135,2130969136,2130969137,2130969138,2130969139,2130969140,2130969141,2130969142,2130969143,2130969144,2130969145,2130969146,2130969148,2130969149,2130969150,2130969151,2130969152,2130969189,2130969309,2130969310,2130969311,2130969312,2130969313,2130969314,2130969315,2130969316,2130969317,2130969318,2130969319,2130969320,2130969321,2130969322,2130969323,2130969324,2130969325,2130969326,2130969327,2130969328,2130969329,2130969330,2130969331,2130969332,2130969333,2130969334,2130969335,2130969336,2130969337,2130969338,2130969339,2130969340,2130969341,2130969342,2130969343,2130969344,2130969345,2130969346,2130969347,2130969348,2130969349,2130969350,2130969351,2130969352,2130969353,2130969354,2130969356,2130969357,2130969361,2130969362,2130969363,2130969364,2130969365,2130969366,2130969367,2130969370,2130969381,2130969534,2130969535,2130969587,2130969598,2130969646,2130969672,2130969673,2130969674,2130970035,2130970037,2130970039,2130970071};
public final static int[] ATTR_SET_40 = {16842948,16842965,16842966,16842967,16842968,16842969,16842972,16842996,16842997,16842998,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843699,16843700,16843701,16843702,16843840,16844091,16844092,2130968693,2130968694,2130968695,2130968777,2130968817,2130968818,2130968819,2130968820,2130968821,2130968928,2130968931,2130968932,2130969134,2130969135,2130969136,2130969137,2130969138,2130969139,2130969140,2130969141,2130969142,2130969143,2130969144,2130969145,2130969146,2130969148,2130969149,2130969150,2130969151,2130969152,2130969189,2130969300,2130969309,2130969310,2130969311,2130969312,2130969313,2130969314,2130969315,2130969316,2130969317,2130969318,2130969319,2130969320,2130969321,2130969322,2130969323,2130969324,2130969325,2130969326,2130969327,2130969328,2130969329,2130969330,2130969331,2130969332,2130969333,2130969334,2130969335,2130969336,2130969337,2130969338,2130969339,2130969340,2130969341,2130969342,2130969343,2130969344,2130969345,2130969346,2130969347,2130969348,2130969349,2130969350,2130969351,2130969352,2130969353,2130969354,2130969356,2130969357,2130969361,2130969362,2130969363,2130969364,2130969365,2130969366,2130969367,2130969370,2130969375,2130969381};
public final static int[] ATTR_SET_41 = {2130968934,2130969603};
/**
 * Close to ATTR_SET_39, but it also holds 16843189 and 16843190, which ATTR_SET_39 lacks. Every
 * value after those two in the lower band sits at least two positions later here than in
 * ATTR_SET_39.
 */
public final static int[] ATTR_SET_42 = {16842948,16842960,16842972,16842996,16842997,16842999,16843000,16843001,16843002,16843039,16843040,16843071,16843072,16843189,16843190,16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843701,16843702,16843770,16843840,2130968637,2130968640,2130968693,2130968694,2130968695,2130968777,2130968927,2130968931,2130968932,2130969001,2130969026,2130969134,2130969135,2130969136,2130969137,2130969138,2130969139,2130969140,2130969141,2130969142,2130969143,2130969144,2130969145,2130969146,2130969148,2130969149,2130969150,2130969151,2130969152,2130969189,2130969309,2130969310,2130969311,2130969312,2130969313,2130969314,2130969315,2130969316,2130969317,2130969318,2130969319,2130969320,2130969321,2130969322,2130969323,2130969324,2130969325,2130969326,2130969328,2130969329,2130969330,2130969331,2130969332,2130969333,2130969334,2130969335,2130969336,2130969337,2130969338,2130969339,2130969340,2130969341,2130969342,2130969343,2130969344,2130969345,2130969346,2130969347,2130969348,2130969349,2130969351,2130969352,2130969353,2130969354,2130969356,2130969357,2130969361,2130969362,2130969363,2130969364,2130969365,2130969366,2130969367,2130969370,2130969381,2130969534,2130969535,2130969587,2130969598,2130969646,2130969674,2130969816,2130970037,2130970039};
public final static int[] ATTR_SET_43 = {2130969287,2130969826};
public final static int[] ATTR_SET_44 = {16842931,2130969304,2130969305,2130969306,2130969355,2130969368,2130969369};
public final static int[] ATTR_SET_45 = {2130968649,2130968977,2130968978,2130968979,2130968980,2130968981,2130968982,2130968984,2130968985,2130968986,2130969480};
public final static int[] ATTR_SET_46 = {2130968646,2130968647,2130968690,2130968848,2130969031,2130969173,2130969793,2130969963};
/**
 * Its one value, 2130969049, also appears at position 12 in ATTR_SET_1, position 3 in ATTR_SET_11
 * and position 1 in ATTR_SET_48. A position is only meaningful together with the array it refers
 * to.
 */
public final static int[] ATTR_SET_47 = {2130969049};
public final static int[] ATTR_SET_48 = {2130968839,2130969049,2130969091,2130969092,2130969199,2130969758,2130969772};
public final static int[] ATTR_SET_49 = {2130968696,2130968697};
public final static int[] ATTR_SET_50 = {16842766,2130968671,2130968672,2130968712,2130969049,2130969067,2130969106,2130969107,2130969199,2130969214,2130969470,2130969667,2130969700,2130969736,2130969744,2130969758,2130970056};
/**
 * Holds just the first value of ATTR_SET_49, so position 0 gives the same number in both arrays,
 * while position 1 exists only in ATTR_SET_49.
 */
public final static int[] ATTR_SET_51 = {2130968696};
public final static int[] ATTR_SET_52 = {2130969273,2130969388};
public final static int[] ATTR_SET_53 = {2130969155,2130969156,2130969157,2130969158,2130969159,2130969160,2130969161,2130969162};
public final static int[] ATTR_SET_54 = {16844082,16844083,16844095,16844143,16844144,2130969153,2130969163,2130969164,2130969165,2130970044};
public final static int[] ATTR_SET_55 = {16843017,16843264,2130969168};
/**
 * ATTR_SET_57 on the next line is this array without 16842960. That removal shifts 16842961 from
 * position 2 here to position 1 there.
 */
public final static int[] ATTR_SET_56 = {16842755,16842960,16842961};
public final static int[] ATTR_SET_57 = {16842755,16842961};
public final static int[] ATTR_SET_58 = {16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
public final static int[] ATTR_SET_59 = {16843173,16844052};
public final static int[] ATTR_SET_60 = {2130968634,2130968709,2130968731,2130968950,2130968972,2130969230,2130969231,2130969232,2130969233,2130969569,2130969702,2130969703,2130969704,2130970074};
public final static int[] ATTR_SET_61 = {2130969415,2130969416,2130969417,2130969571,2130969573,2130969574,2130969576,2130969578};
public final static int[] ATTR_SET_62 = {16843551,16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130968976,2130969170,2130969534,2130969536,2130970035,2130970037,2130970039};
/**
 * Matches ATTR_SET_65 for its first sixteen values. The last five here are 2130970076 through
 * 2130970080, while ATTR_SET_65 ends with 2130970075 through 2130970079. The same position from 16
 * on therefore gives values that differ by one between the two arrays.
 */
public final static int[] ATTR_SET_63 = {16843551,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130968976,2130969170,2130969534,2130969536,2130970037,2130970039,2130970076,2130970077,2130970078,2130970079,2130970080};
public final static int[] ATTR_SET_64 = {2130968976,2130969026,2130969170,2130969285,2130969536,2130969587,2130969590,2130969591,2130969592,2130969593,2130969786,2130970037};
/**
 * At position 16 this array holds 2130970075, while ATTR_SET_63 holds 2130970076. The value
 * 2130970080 appears only in ATTR_SET_63, and 2130970075 appears only here.
 */
public final static int[] ATTR_SET_65 = {16843551,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130968976,2130969170,2130969534,2130969536,2130970037,2130970039,2130970075,2130970076,2130970077,2130970078,2130970079};
public final static int[] ATTR_SET_66 = {2130969170,2130969536,2130969537,2130969538,2130969556,2130969558,2130969559,2130970041,2130970042,2130970043,2130970068,2130970069,2130970070};
public final static int[] ATTR_SET_67 = {16842948,16842996,16842997,16842999,16843000,16843001,16843002,16843701,16843702,2130968693,2130968694,2130968695,2130968777,2130968931,2130968932,2130969189,2130969309,2130969310,2130969311,2130969312,2130969313,2130969314,2130969315,2130969316,2130969317,2130969318,2130969319,2130969320,2130969321,2130969322,2130969323,2130969324,2130969325,2130969326,2130969327,2130969328,2130969329,2130969330,2130969331,2130969332,2130969333,2130969334,2130969335,2130969336,2130969337,2130969338,2130969339,2130969340,2130969341,2130969342,2130969344,2130969345,2130969346,2130969347,2130969348,2130969349,2130969350,2130969351,2130969352,2130969353,2130969354,2130969356,2130969357,2130969361,2130969362,2130969363,2130969364,2130969365,2130969366,2130969367,2130969370,2130969381,2130969469,2130969475,2130969483,2130969487};
public final static int[] ATTR_SET_68 = {16842927,16842948,16843046,16843047,16843048,2130969012,2130969020,2130969476,2130969756};
public final static int[] ATTR_SET_69 = {16842931,16842996,16842997,16843137};
public final static int[] ATTR_SET_70 = {2130969235,2130969239,2130970031};
public final static int[] ATTR_SET_71 = {16843436,16843437};
public final static int[] ATTR_SET_72 = {2130968664,2130968665,2130968666,2130968667,2130968671};
public final static int[] ATTR_SET_73 = {2130969418,2130969419,2130969420,2130969421,2130969422,2130969423};
public final static int[] ATTR_SET_74 = {16843296,16843916,2130969039,2130969778,2130969779,2130969780,2130969781};
public final static int[] ATTR_SET_75 = {16842964,16843191,16843192,16843193,16843194,16843237,2130968671,2130968672,2130968960,2130969049,2130969215,2130969217,2130969218,2130969219,2130969222,2130969223,2130969700,2130969736,2130969744,2130969829,2130969830,2130970007};
public final static int[] ATTR_SET_76 = {16842766,2130968783,2130969728,2130969785};
public final static int[] ATTR_SET_77 = {16843277,2130968671,2130968987,2130968988,2130968989,2130968990,2130969550,2130969679,2130970092,2130970093,2130970094};
public final static int[] ATTR_SET_78 = {16843191,16843192,16843193,16843194,2130969254,2130969266,2130969267,2130969274,2130969275,2130969280};
public final static int[] ATTR_SET_79 = {16843237,2130968760,2130968785,2130968787,2130968788,2130968789,2130968790,2130969700,2130969736,2130969744,2130969820,2130969829,2130969830};
public final static int[] ATTR_SET_80 = {16843015,2130968738,2130968740,2130968742,2130968743,2130968748,2130968776,2130968792,2130969070,2130969077,2130970058};
public final static int[] ATTR_SET_81 = {2130969821,2130969822};
public final static int[] ATTR_SET_82 = {2130969013,2130969018,2130969019,2130969021,2130969294};
public final static int[] ATTR_SET_83 = {2130968748,2130970058};
/**
 * This pair of values recurs inside many larger arrays, at different positions. In ATTR_SET_117,
 * for example, 2130969736 and 2130969744 sit at positions 7 and 8, after seven smaller values.
 */
public final static int[] ATTR_SET_84 = {2130969736,2130969744};
public final static int[] ATTR_SET_85 = {2130969967,2130969968,2130969969,2130969970,2130970026,2130970027,2130970028};
/**
 * Differs from ATTR_SET_87 only in its first value, 16843958 here against 16842804 there. Both
 * arrays keep ascending order, and positions 1 and 2 give the same values in each.
 */
public final static int[] ATTR_SET_86 = {16843958,16844159,2130969387};
public final static int[] ATTR_SET_87 = {16842804,16844159,2130969387};
public final static int[] ATTR_SET_88 = {2130968671,2130968827,2130969286};
public final static int[] ATTR_SET_89 = {2130969408,2130969410,2130969543,2130969838,2130969993};
public final static int[] ATTR_SET_90 = {16842766,16842960,16843156,16843230,16843231,16843232};
public final static int[] ATTR_SET_91 = {16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,16843235,16843236,16843237,16843375,2130968591,2130968611,2130968613,2130968633,2130968935,2130969222,2130969223,2130969554,2130969751,2130970015};
public final static int[] ATTR_SET_92 = {16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130969666,2130969831};
public final static int[] ATTR_SET_93 = {2130969488,2130969489,2130969490,2130969491,2130969492,2130969493};
public final static int[] ATTR_SET_94 = {2130968637,2130968640,2130969026,2130969533,2130969535,2130969587,2130969672,2130969673,2130969674,2130970037};
public final static int[] ATTR_SET_95 = {2130969557,2130969560};
public final static int[] ATTR_SET_96 = {2130968644,2130968973,2130969300,2130969494,2130969534,2130969759};
public final static int[] ATTR_SET_97 = {2130968991,2130969301};
public final static int[] ATTR_SET_98 = {2130969891,2130969892,2130969893};
public final static int[] ATTR_SET_99 = {16843093,16843097,16843173,2130969414,2130969736};
public final static int[] ATTR_SET_100 = {2130968614,2130968671,2130969049,2130969252,2130969253,2130969258,2130969259,2130969263,2130969264,2130969265,2130969277,2130969278,2130969279,2130969280,2130969291,2130969477};
public final static int[] ATTR_SET_101 = {2130969192,2130969261,2130969479,2130969571,2130969576,2130969578,2130969736,2130969744};
public final static int[] ATTR_SET_102 = {16842931,16842964,16842973,16843039,2130968715,2130969018,2130969019,2130969037,2130969049,2130969192,2130969253,2130969255,2130969257,2130969258,2130969259,2130969260,2130969265,2130969266,2130969267,2130969268,2130969269,2130969270,2130969271,2130969272,2130969276,2130969278,2130969280,2130969281,2130969477,2130969736,2130969744,2130969832,2130969833,2130969834,2130969835,2130970016};
public final static int[] ATTR_SET_103 = {2130968824,2130969890};
public final static int[] ATTR_SET_104 = {2130968651,2130969023,2130969024,2130969025,2130969385,2130969465,2130969474,2130969539,2130969548,2130969562,2130969701,2130969801,2130969802,2130969803,2130969804,2130969805,2130970017,2130970018,2130970019};
public final static int[] ATTR_SET_105 = {16843126,16843465,2130969568};
/**
 * A single value. Its only valid position is 0.
 */
public final static int[] ATTR_SET_106 = {2130969817};
public final static int[] ATTR_SET_107 = {16842972,16843551,2130969343,2130969534,2130970071};
public final static int[] ATTR_SET_108 = {2130969446};
public final static int[] ATTR_SET_109 = {2130969485,2130970063};
public final static int[] ATTR_SET_110 = {2130969570,2130969577};
public final static int[] ATTR_SET_111 = {16842948,16842987,16842993,2130969108,2130969109,2130969110,2130969111,2130969112,2130969302,2130969698,2130969792,2130969807};
public final static int[] ATTR_SET_112 = {2130969246};
public final static int[] ATTR_SET_113 = {2130968703};
public final static int[] ATTR_SET_114 = {16842804,16843087,16843088,2130968671,2130968992,2130968994,2130969049,2130969167,2130969200,2130969543,2130969829,2130969830,2130969991};
public final static int[] ATTR_SET_115 = {16842804,16842970,16843039,16843087,16843088,16843296,16843364,2130968638,2130968639,2130968653,2130968661,2130968671,2130968829,2130968925,2130968993,2130969175,2130969192,2130969200,2130969224,2130969299,2130969675,2130969676,2130969715,2130969716,2130969717,2130969836,2130969847,2130970057,2130970072};
public final static int[] ATTR_SET_116 = {2130968955,2130968956,2130968957,2130968958,2130968959,2130968961,2130968962,2130968963,2130968964,2130968965};
public final static int[] ATTR_SET_117 = {2130968942,2130968943,2130968944,2130968945,2130968946,2130968947,2130968948,2130969736,2130969744,2130969829,2130969830};
public final static int[] ATTR_SET_118 = {16843039,16843040,16843840,2130968671,2130968698,2130968954,2130969736,2130969744};
public final static int[] ATTR_SET_119 = {16842766,16842788,16843078,16843486,16843487,2130969190,2130969191,2130969289,2130969290,2130969486,2130969964,2130969965,2130969966,2130969971,2130969972,2130969973,2130969977,2130969978,2130969979,2130969980,2130969981,2130969985,2130969986,2130969987,2130970022,2130970023,2130970024,2130970029,2130970030,2130970031};
public final static int[] ATTR_SET_120 = {2130969789,2130969790,2130969791};
public final static int[] ATTR_SET_121 = {16843039,2130968612,2130968641,2130968668,2130968671,2130968672,2130969049,2130969466,2130969736,2130969744};
public final static int[] ATTR_SET_122 = {16842930,16843126,16843131,16843362,2130969649};
public final static int[] ATTR_SET_123 = {16842960,2130968933};
/**
 * Same contents as ATTR_SET_8 but a separate array object. Editing one of them leaves the other
 * unchanged.
 */
public final static int[] ATTR_SET_124 = {16843036,16843156,16843157,16843158,16843532,16843533};
/**
 * Its one value also appears in ATTR_SET_9 at position 1 and in ATTR_SET_10 at position 0.
 */
public final static int[] ATTR_SET_125 = {16843161};
public final static int[] ATTR_SET_126 = {2130968995};
public final static int[] ATTR_SET_127 = {16843044,16843045,16843074,2130969761,2130969800,2130969853,2130969854,2130969858,2130969974,2130969975,2130969976,2130970021,2130970033,2130970034};
/**
 * Its one value, 2130970058, is also the last element of ATTR_SET_80 and ATTR_SET_83. Reading the
 * last position of those arrays gives the value at position 0 here.
 */
public final static int[] ATTR_SET_128 = {2130970058};
public final static int[] ATTR_SET_129 = {16842754,16842994,16843087};
public final static int[] ATTR_SET_130 = {2130969861,2130969862,2130969863,2130969864,2130969865,2130969866,2130969867,2130969868,2130969869,2130969870,2130969871,2130969872,2130969873,2130969874,2130969875,2130969876,2130969877,2130969878,2130969879,2130969880,2130969881,2130969882,2130969884,2130969885,2130969887,2130969888,2130969889};
public final static int[] ATTR_SET_131 = {16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,2130969154,2130969164,2130969895,2130969952};
public final static int[] ATTR_SET_132 = {2130969947};
/**
 * A long array that opens with seven lower-band values. Every higher-band value here therefore
 * sits at position 7 or later.
 */
public final static int[] ATTR_SET_133 = {16842766,16842906,16843039,16843071,16843088,16843095,16843098,2130968720,2130968721,2130968722,2130968723,2130968724,2130968725,2130968726,2130968727,2130968728,2130968729,2130968730,2130968966,2130968967,2130968968,2130968969,2130968970,2130968971,2130968974,2130968975,2130969057,2130969058,2130969059,2130969060,2130969061,2130969062,2130969063,2130969064,2130969071,2130969072,2130969073,2130969074,2130969075,2130969076,2130969078,2130969079,2130969082,2130969194,2130969195,2130969196,2130969197,2130969206,2130969207,2130969208,2130969209,2130969582,2130969583,2130969584,2130969585,2130969586,2130969600,2130969601,2130969602,2130969663,2130969664,2130969665,2130969736,2130969744,2130969809,2130969810,2130969811,2130969812,2130969813,2130969814,2130969815,2130969844,2130969845,2130969846};
public final static int[] ATTR_SET_134 = {16842804,2130969065,2130969066};
public final static int[] ATTR_SET_135 = {16842927,16843072,2130968739,2130968837,2130968838,2130968936,2130968937,2130968938,2130968939,2130968940,2130968941,2130969407,2130969409,2130969467,2130969477,2130969541,2130969542,2130969649,2130969837,2130969839,2130969840,2130969992,2130969996,2130969997,2130969998,2130969999,2130970000,2130970001,2130970003,2130970004};
public final static int[] ATTR_SET_136 = {16842804,16842904,16842965,16842998,16843071,16843072,16843087,2130968671,2130969757};
public final static int[] ATTR_SET_137 = {16843552,16843553,16843554,16843555,16843556,16843557,16843558,16843559,16843560,16843770,16843840,2130970035};
public final static int[] ATTR_SET_138 = {16842960,2130968659,2130968929,2130968930,2130969043,2130969301,2130969531,2130969587,2130969808,2130970036,2130970038};
public final static int[] ATTR_SET_139 = {2130968933,2130969688,2130969689,2130969690,2130969691};
public final static int[] ATTR_SET_140 = {16842752,16842970,2130969572,2130969575,2130969962};
public final static int[] ATTR_SET_141 = {16842964,2130968671,2130968672};
/**
 * Its one value, 16842948, is also the first element of ATTR_SET_39, ATTR_SET_40, ATTR_SET_42,
 * ATTR_SET_67 and ATTR_SET_111, and the second element of ATTR_SET_68.
 */
public final static int[] ATTR_SET_142 = {16842948};
/**
 * Last array, with three values. All array values are positive and below Integer.MAX_VALUE
 * (2147483647). The largest, 2130970091 in ATTR_SET_19, leaves 16513556 of headroom, so plain
 * signed comparison orders them correctly.
 */
public final static int[] ATTR_SET_143 = {16842960,16842994,16842995};

}
