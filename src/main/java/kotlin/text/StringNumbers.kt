package kotlin.text

/**
 * Parses the string as a signed [Int] number and returns the result.
 *
 * @return the number that is represented by this string, or `null` if the string does not represent a valid number.
 */
public fun String.toIntOrNull(): Int? = toIntOrNull(10)

/**
 * Parses the string as a signed [Int] number and returns the result.
 *
 * @return the number that is represented by this string, or `null` if the string does not represent a valid number.
 */
public fun String.toIntOrNull(radix: Int): Int? {
    checkRadix(radix)

    if (length == 0) return null

    var start = 0
    var negative = false
    // The result is accumulated as a negative number, so the limit is the smallest allowed value
    var limit = -Int.MAX_VALUE
    val first = this[0]
    // Any char below '0' is taken as a possible sign; letters and other chars go to digit parsing.
    if (first < '0') {
        // A sign alone is not a number
        if (length == 1) return null
        start = 1
        if (first == '-') {
            negative = true
            // The negative range reaches one further, so "-2147483648" parses while "2147483648"
            // returns null.
            limit = Int.MIN_VALUE
        } else if (first != '+') {
            return null
        }
    }

    // -Int.MAX_VALUE / 36; replaced by the exact bound for the radix when first needed
    val limitForMaxRadix = -59652323
    var limitBeforeMul = limitForMaxRadix
    var result = 0
    for (i in start until length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) return null
        // A cheap check against the radix-36 bound; the exact limit / radix is computed only on
        // the first crossing.
        if (result < limitBeforeMul) {
            // Crossing the exact bound means the multiply would overflow.
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = limit / radix
            if (result < limitBeforeMul) return null
        }
        result *= radix
        // Tests result - digit < limit without overflowing. For "2147483648": -214748364 * 10 =
        // -2147483640, which is below -2147483647 + 8, so null.
        if (result < limit + digit) return null
        result -= digit
    }
    // For non-negative input the limit stayed at -MAX_VALUE, so negating cannot overflow.
    return if (negative) result else -result
}

/**
 * Parses the string as a signed [Long] number and returns the result.
 * @return the number that is represented by this string, or `null` if the string does not represent a valid number.
 */
public fun String.toLongOrNull(): Long? = toLongOrNull(10)

/**
 * Parses the string as a signed [Long] number and returns the result.
 * @return the number that is represented by this string, or `null` if the string does not represent a valid number.
 */
public fun String.toLongOrNull(radix: Int): Long? {
    checkRadix(radix)

    if (length == 0) return null

    var start = 0
    var negative = false
    // The result is accumulated as a negative number, so the limit is the smallest allowed value
    var limit = -Long.MAX_VALUE
    val first = this[0]
    if (first < '0') {
        // A sign alone is not a number
        if (length == 1) return null
        start = 1
        if (first == '-') {
            negative = true
            limit = Long.MIN_VALUE
        } else if (first != '+') {
            return null
        }
    }

    // -Long.MAX_VALUE / 36; replaced by the exact bound for the radix when first needed
    val limitForMaxRadix = -256204778801521550L
    var limitBeforeMul = limitForMaxRadix
    var result = 0L
    for (i in start until length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) return null
        // Same two-stage bound as toIntOrNull, using Long limits.
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = limit / radix
            if (result < limitBeforeMul) return null
        }
        result *= radix
        // Tests result - digit < limit without overflowing the subtraction.
        if (result < limit + digit) return null
        result -= digit
    }
    return if (negative) result else -result
}
