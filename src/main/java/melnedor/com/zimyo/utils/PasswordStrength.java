package melnedor.com.zimyo.utils;

/**
 * Strength bands of a password, weakest first. getValue grows with the strength.
 */
public enum PasswordStrength {
    WEAK(0),
    MEDIUM(1),
    STRONG(2),
    VERY_STRONG(3);

    private final int value;

    PasswordStrength(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * One point each for: at least 8 characters, both lower and upper case letters, a digit, and
     * a character that is neither letter nor digit. Up to 1 point is WEAK, then MEDIUM, STRONG,
     * and 4 points VERY_STRONG.
     */
    public static PasswordStrength calculateStrength(String password) {
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean special = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else if (!Character.isLetter(c)) {
                special = true;
            }
        }
        int score = 0;
        if (password.length() >= 8) {
            score++;
        }
        if (lower && upper) {
            score++;
        }
        if (digit) {
            score++;
        }
        if (special) {
            score++;
        }
        if (score <= 1) {
            return WEAK;
        } else if (score == 2) {
            return MEDIUM;
        } else if (score == 3) {
            return STRONG;
        }
        return VERY_STRONG;
    }
}
