package kotlin.text

import java.util.NoSuchElementException

private class LineIterator(private val string: CharSequence) : Iterator<String> {
    private var nextStart: Int = 0 // Start of the next line, 0 <= nextStart <= string.length
    private var lineEnd: Int = 0   // End of the last returned line, not including terminator
    private var delimiterLength: Int = 0 // Length of the last detected terminator in the text, -1 after the last line
    private var state: Int = 0   // 0 = unknown, 1 = has next line, 2 = no next line

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        state = 0 // no line is known yet
        val start = nextStart
        val end = lineEnd
        // After the last line delimiterLength is -1, but hasNext then returns false before this
        // runs again.
        nextStart = end + delimiterLength
        return string.substring(start, end)
    }

    override fun hasNext(): Boolean {
        if (state != 0) return state == 1

        // -1 means the final line was already returned.
        if (delimiterLength < 0) {
            state = 2
            return false
        }

        var currentIndex: Int = nextStart
        val firstLineEnd: Int = string.length

        while (currentIndex < firstLineEnd) {
            val ch: Char = string[currentIndex]
            if (ch == '\n' || ch == '\r') {
                // CRLF counts as one two-character terminator, so no empty line appears between
                // the two characters.
                delimiterLength = if (ch == '\r' && currentIndex + 1 < string.length && string[currentIndex + 1] == '\n') 2 else 1
                lineEnd = currentIndex
                state = 1
                return true
            }
            currentIndex++
        }

        // End of the last line.
        lineEnd = firstLineEnd
        // Text after the last terminator, even if empty, is a final line: "a\n" yields "a" and "".
        state = 1
        delimiterLength = -1
        return true
    }
}
