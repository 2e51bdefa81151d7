package com.bellavex.user.ktx.extension;

/**
 * Unescaper for Java Strings with handling of backslashes in malformed sequences.
 *
 * Unknown escapes are replaced by a single backslash.
 */
public class UnescapeJavaAdvanced {
    /**
     * Throws NullPointerException on null input, and an empty input returns an empty string.
     */
    public static final String unescapeJavaString(String st) {
        StringBuilder sb = new StringBuilder(st.length());

        for (int i = 0; i < st.length(); i++) {
            char ch = st.charAt(i);

            // A lone trailing backslash reads its missing next character as a backslash, so it is
            // kept as one backslash.
            if (ch == '\\') {
                // Get first char
                char nextChar = i == st.length() - 1 ? '\\' : st.charAt(i + 1);

                // Check for octal escape
                if (nextChar >= '0' && nextChar <= '7') {
                    String code = "" + nextChar;
                    i++;

                    // A further octal digit is taken only if it is present and in range. "\101"
                    // reads 101 octal, which is 65, giving 'A'.
                    if ((i < st.length() - 1) && st.charAt(i + 1) >= '0' && st.charAt(i + 1) <= '7') {
                        code += st.charAt(i + 1);
                        i++;

                        if ((i < st.length() - 1) && st.charAt(i + 1) >= '0' && st.charAt(i + 1) <= '7') {
                            code += st.charAt(i + 1);
                            i++;
                        }
                    }
                    sb.append((char) Integer.parseInt(code, 8));
                    continue;
                }
                switch (nextChar) {
                    case '\\':
                        ch = '\\';
                        break;
                    case 'b':
                        ch = '\b';
                        break;
                    case 'f':
                        ch = '\f';
                        break;
                    case 'n':
                        ch = '\n';
                        break;
                    case 'r':
                        ch = '\r';
                        break;
                    case 't':
                        ch = '\t';
                        break;
                    case '\"':
                        ch = '\"';
                        break;
                    case '\'':
                        ch = '\'';
                        break;
                    // Hex Unicode: u????
                    case 'u':
                        // Needs five characters after the backslash. With fewer, the backslash is
                        // dropped and only 'u' is kept.
                        if (i < st.length() - 5) {
                            String code = st.substring(i + 1, i + 6);
                            if (code.matches("u[0-9a-fA-F]{4}")) {
                                ch = (char) Integer.parseInt("" +
                                        st.charAt(i + 2) +
                                        st.charAt(i + 3) +
                                        st.charAt(i + 4) +
                                        st.charAt(i + 5), 16);
                                i = i + 5;
                                sb.append(Character.toChars(ch));
                                continue;
                            }
                            // Not a unicode escape: keep the backslash
                            sb.append('\\');
                        }
                        ch = 'u';
                        break;
                }
                // Skips the escape letter so the loop resumes after the sequence.
                i++;
            }

            sb.append(ch);
        }

        return sb.toString();
    }
}
