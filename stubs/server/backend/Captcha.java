package backend;

/**
 * Draws a captcha text as SVG (the app renders `stream` with AndroidSVG). The digits are drawn as
 * seven-segment strokes with a little jitter and some noise lines, not as SVG text, so the answer
 * is in no reply: only BackendServer.captchaAnswer / lastCaptchaAnswer give it.
 */
final class Captcha {
    static final int WIDTH = 150, HEIGHT = 50;
    private static final int DIGIT_W = 16, DIGIT_H = 28, PITCH = 26;

    /** Segments a b c d e f g of each digit, as in a seven-segment display. */
    private static final String[] SEGMENTS = {
        "abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"
    };

    private Captcha() {}

    static String answer(Store store, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(store.nextInt(10));
        return sb.toString();
    }

    static String svg(Store store, String digits) {
        StringBuilder svg = new StringBuilder()
            .append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"").append(WIDTH)
            .append("\" height=\"").append(HEIGHT).append("\" viewBox=\"0 0 ").append(WIDTH).append(' ').append(HEIGHT).append("\">")
            .append("<rect width=\"100%\" height=\"100%\" fill=\"#f2f2f2\"/>");
        for (int i = 0; i < 3; i++) {
            svg.append("<path d=\"M").append(store.nextInt(WIDTH)).append(' ').append(store.nextInt(HEIGHT))
               .append(" L").append(store.nextInt(WIDTH)).append(' ').append(store.nextInt(HEIGHT))
               .append("\" stroke=\"#9aa\" stroke-width=\"1\" fill=\"none\"/>");
        }
        int x0 = (WIDTH - PITCH * digits.length()) / 2 + (PITCH - DIGIT_W) / 2;
        for (int i = 0; i < digits.length(); i++) {
            int x = x0 + i * PITCH + store.nextInt(5) - 2;
            int y = (HEIGHT - DIGIT_H) / 2 + store.nextInt(7) - 3;
            int slant = store.nextInt(7) - 3; // top shifted against bottom
            svg.append("<path d=\"").append(digitPath(digits.charAt(i) - '0', x, y, slant))
               .append("\" stroke=\"#223\" stroke-width=\"3\" stroke-linecap=\"round\" fill=\"none\"/>");
        }
        return svg.append("</svg>").toString();
    }

    private static String digitPath(int digit, int x, int y, int slant) {
        int w = DIGIT_W, h = DIGIT_H, m = h / 2;
        StringBuilder d = new StringBuilder();
        for (char s : SEGMENTS[digit].toCharArray()) {
            int[] p = switch (s) {
                case 'a' -> new int[] {0, 0, w, 0};
                case 'b' -> new int[] {w, 0, w, m};
                case 'c' -> new int[] {w, m, w, h};
                case 'd' -> new int[] {0, h, w, h};
                case 'e' -> new int[] {0, m, 0, h};
                case 'f' -> new int[] {0, 0, 0, m};
                default -> new int[] {0, m, w, m}; // g
            };
            d.append('M').append(x + p[0] + shift(p[1], h, slant)).append(' ').append(y + p[1])
             .append(" L").append(x + p[2] + shift(p[3], h, slant)).append(' ').append(y + p[3]).append(' ');
        }
        return d.toString().trim();
    }

    private static int shift(int yInDigit, int h, int slant) {
        return slant * (h - yInDigit) / h;
    }
}
