// Stand-in for the game: reads the text form of tags, e.g. {Name:"x",Count:3b,Sub:{A:1},L:[1,2]}.
package net.minecraft.nbt;

public class JsonToNBT {
    private final String text;
    private int pos;

    private JsonToNBT(String text) {
        this.text = text;
    }

    public static NBTTagCompound func_180713_a(String json) throws NBTException {
        JsonToNBT parser = new JsonToNBT(json.trim());
        if (!parser.text.startsWith("{")) {
            throw new NBTException("Invalid tag encountered, expected '{' as first char.");
        }
        NBTBase tag = parser.value();
        if (parser.pos < parser.text.length()) {
            throw new NBTException("Unexpected text after the tag at " + parser.pos);
        }
        return (NBTTagCompound) tag;
    }

    private NBTBase value() throws NBTException {
        char c = peek();
        if (c == '{') {
            NBTTagCompound compound = new NBTTagCompound();
            pos++;
            while (peek() != '}') {
                String key = word();
                expect(':');
                compound.func_74782_a(key, value());
                if (!separator('}')) {
                    break;
                }
            }
            expect('}');
            return compound;
        }
        if (c == '[') {
            // Always a plain list here; the game reads a list of bare ints as an int array.
            NBTTagList list = new NBTTagList();
            pos++;
            while (peek() != ']') {
                list.func_74742_a(value());
                if (!separator(']')) {
                    break;
                }
            }
            expect(']');
            return list;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (pos++; pos < text.length() && text.charAt(pos) != '"'; pos++) {
                b.append(text.charAt(pos) == '\\' && pos + 1 < text.length() ? text.charAt(++pos) : text.charAt(pos));
            }
            expect('"');
            return new NBTTagString(b.toString());
        }
        // Only b, plain ints and decimals with an optional d or f are typed here, f giving a
        // double; s, L, true and false stay strings, where the game makes shorts, longs, floats
        // and bytes of them.
        String word = word();
        if (word.matches("-?\\d+[bB]")) {
            return new NBTTagByte(Byte.parseByte(word.substring(0, word.length() - 1)));
        }
        if (word.matches("-?\\d+")) {
            return new NBTTagInt(Integer.parseInt(word));
        }
        if (word.matches("-?\\d*\\.?\\d+[dDfF]?")) {
            return new NBTTagDouble(Double.parseDouble(word.replaceAll("[dDfF]$", "")));
        }
        return new NBTTagString(word);
    }

    private String word() throws NBTException {
        peek();
        int start = pos;
        while (pos < text.length() && ",:{}[]\"".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        if (start == pos) {
            throw new NBTException("Expected a name or value at " + pos);
        }
        return text.substring(start, pos).trim();
    }

    private boolean separator(char close) throws NBTException {
        if (peek() == ',') {
            pos++;
            return true;
        }
        if (peek() != close) {
            throw new NBTException("Expected ',' or '" + close + "' at " + pos);
        }
        return false;
    }

    private void expect(char c) throws NBTException {
        if (peek() != c) {
            throw new NBTException("Expected '" + c + "' at " + pos);
        }
        pos++;
    }

    private char peek() throws NBTException {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        if (pos >= text.length()) {
            throw new NBTException("Unexpected end of tag");
        }
        return text.charAt(pos);
    }
}
