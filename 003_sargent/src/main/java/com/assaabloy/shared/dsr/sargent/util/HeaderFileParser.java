package com.assaabloy.shared.dsr.sargent.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;

/**
 * Reads the public header file which contains data types for all sides involved,
 * and generates a java enum source for each enumeration found in it.
 */
public class HeaderFileParser {
  /**
   * This path is relative to the working directory, so the enums land in the source tree only when
   * the tool runs from the project root.
   */
  private static final String PATH = "./src/main/java/com/assaabloy/shared/dsr/sargent/r3/generated";
  private static final String PACKAGE_NAME = "com.assaabloy.shared.dsr.sargent.r3.generated";
  /**
   * The value stays null until fillIndent runs, so pushIndent and popIndent must not be called
   * before it.
   */
  private String indent = null;
  private static final int INDENT_STEP = 4;
    String getFileContent(final String fileName) throws IOException {
      try (FileInputStream fileInputStream = new FileInputStream(fileName)) {
        // The default platform charset is used. Lines are rejoined with "\n" because
        // removeIrreleventStatements splits on "\n".
        try (BufferedReader br = new BufferedReader(new InputStreamReader(fileInputStream))) {
          // StringBuilder to store the contents of the file
          StringBuilder sbFileContents = new StringBuilder();
          // line will be used to read each line of the file
          String line;
          // loop while till there is no line left in the file.
          while ((line = br.readLine()) != null) {
            // add each line to the sbFileContents
            sbFileContents.append(line).append("\n");
          }

          // Return the file contents as a string.
          return sbFileContents.toString();
        }
      } catch (IOException e) {
        throw e;
      }
    }
    
    void parse(String content) throws Exception {
        content = removeIrreleventStatements(content);
        int tokenCounter = 0;
        //enumaration types are enumerated inside curly braces, use {} as the tokenizer.
        StringTokenizer st = new StringTokenizer(content, "{}");
        String codeToken = null;
        while(st.hasMoreTokens()) {
            String token = st.nextToken();
            //every second token (beginning on 1) is code, the other are enum names.
            if (tokenCounter%2 == 1) {
                codeToken = token;
            }
            else if ((tokenCounter%2 == 0) && tokenCounter != 0) {
                createJavaEnum(getName(token), codeToken);
            }
            tokenCounter++;
        }
    }

    /**
     * Removes the following: lines starting with # or //,
     * extern ... {...} since they do not represent any enumeration,
     * and everything from the first struct definition on, since it spans more than we want to handle.
     */
    String removeIrreleventStatements(final String content) {
        StringBuilder publicFile = new StringBuilder();
        String[] headerFileStringArray = content.split("\n");

        for (int lineNumber = 0; lineNumber < headerFileStringArray.length; lineNumber++) {
            // The # and // checks trim the line first. The extern and typedef struct checks do
            // not, so those match only at column 0.
            if (headerFileStringArray[lineNumber].trim().startsWith("#")) {
                // do nothing
            } else if (headerFileStringArray[lineNumber].trim().startsWith("//")) {
                // do nothing
            } else if (headerFileStringArray[lineNumber].startsWith("extern")
                    && headerFileStringArray[lineNumber + 1].startsWith("{")) {
                // skip the following line as well
                lineNumber++;
            } else if (headerFileStringArray[lineNumber].startsWith("typedef struct")) {
                // skip the rest of the file
                lineNumber += headerFileStringArray.length - lineNumber;
            } else {
                publicFile.append(headerFileStringArray[lineNumber] + "\n");
            }
        }
        return publicFile.toString();
    }

    /**
     * Creates a java enum source.
     * @param name
     *            enumType name
     * @param codeToken
     *            the code for each enumType.
     * @throws IOException
     */
    private void createJavaEnum(final String name, final String codeToken) throws IOException {
      File directory = new File(PATH);
      // mkdirs does nothing if the directory already exists. FileOutputStream below replaces any
      // existing file with the same name.
      directory.mkdirs();

      File javaSource = new File(PATH + "/" + name + ".java");
        System.out.println("Creating java file: javaSource: " + javaSource.getCanonicalFile());

        int enumCounter = 0;
        //are any enum values assigned fixed values
        boolean enumValues = false;
        //are any enum values assigned values through cross references to other enums.
        boolean enumAssign = false;
        try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(javaSource)))) {
            
        
        //write package declaration and class declaration
        writeLine(bufferedWriter, "package " + PACKAGE_NAME + ";");
        bufferedWriter.newLine();
        writeLine(bufferedWriter, "public enum " + name + " {");
        bufferedWriter.newLine();


        // Each line of the body becomes one constant.
        StringTokenizer st = new StringTokenizer(codeToken, "\n");
        while (st.hasMoreTokens()) {
            //remove spaces
            String token = st.nextToken().trim();
            String enumName = token;
            int firstpos = token.indexOf(" ");
            if (firstpos != -1) {
                enumName = token.substring(0, token.indexOf(" "));
            }
            // enumType for some reason has , at the end
            if (enumName.endsWith(",")) {
                enumName = enumName.substring(0, enumName.length() - 1);
            }

            String values = null;
            // the enum values is present on some lines, try to find it.
            if (token.indexOf("= 0x") != -1) {
                //ok, value is presented as hex, so take "0x" as starting pos.
                firstpos = token.indexOf("= 0x") + 2;
                values = token.substring(firstpos, token.length());
                values = "(" + values.split("[, /]")[0] + ")";
                enumValues = true;
            } else if (enumValues) {
                //ok at least one value assigned, so we have to treat all of them the same
                firstpos = token.indexOf("=") + 1;
                values = token.substring(firstpos, token.length());
                values = values.trim();
                values = "(" + values.split("[, /]")[0] + ")";
                enumAssign = true;
            }

            String comment = null;
            if (token.indexOf("//") != -1) {
                comment = token.substring(token.indexOf("//"), token.length());
            }
            
            //if we have some word as comment, add it.
            if (comment != null) {
              bufferedWriter.write("    ", 0, 4);
                //write comment
              writeLine(bufferedWriter, comment);
            }
            bufferedWriter.write("    ", 0, 4);
            char separator = ';';
            // Only the last constant gets ';', which closes the constant list before the methods.
            if (st.hasMoreTokens()) {
                separator = ',';
            }
            //write enum.
            if (enumValues) {
              writeLine(bufferedWriter, enumName + values + separator);
            } else {
                //no values assigned to code, then add a comment with ordinal value, to aid developer.
              writeLine(bufferedWriter, enumName + separator + "//" + (enumCounter++));
            }
            bufferedWriter.newLine();
        }

        // Each push adds 4 spaces and each pop removes 4. The pushes and pops below are balanced,
        // so the indent is back at 4 for the constructor block.
        fillIndent(4);
      writeLine(bufferedWriter, indent + "public static " + name + " intToEnum(int ordinal) {");
      writeLine(bufferedWriter, pushIndent() + name + " response = null;");
      writeLine(bufferedWriter, indent + "for (" + name + " x : " + name + ".values()) {");
        writeLine(bufferedWriter, pushIndent() + "if (x.ordinal() == ordinal) {");
        writeLine(bufferedWriter, pushIndent() + "response = x;");
      writeLine(bufferedWriter, indent + "break;");
      writeLine(bufferedWriter, popIndent() + "}");
      writeLine(bufferedWriter, popIndent() + "}");
      writeLine(bufferedWriter, indent + "return response;");
      writeLine(bufferedWriter, popIndent() + "}");

        // The value field and constructor are written only if some line had a hex value.
        if (enumValues) {
            //ok, we have fixed values, write constructor fitting that.
          bufferedWriter.newLine();
          writeLine(bufferedWriter, indent + "private final int value;");
          bufferedWriter.newLine();
          writeLine(bufferedWriter, indent + name + "(int value) {");
          writeLine(bufferedWriter, pushIndent() + "this.value = value;");
          writeLine(bufferedWriter, popIndent() + "}");
          bufferedWriter.newLine();
          writeLine(bufferedWriter, indent + "public int value() {");
          writeLine(bufferedWriter, pushIndent() + "return value;");
          writeLine(bufferedWriter, popIndent() + "}");

            if (enumAssign) {
                //some enums are assigned directly to other enums. In those cases, we need a constructor taking the enum.
              bufferedWriter.newLine();
              writeLine(bufferedWriter, indent + name + "(" + name + " enumeration) {");
              writeLine(bufferedWriter, pushIndent() + "this.value = enumeration.value();");
              writeLine(bufferedWriter, popIndent() + "}");
            }
        }
      writeLine(bufferedWriter, "}");
        }
    }

    void writeLine(final BufferedWriter writer, final String line) throws IOException {
      writer.write(line, 0, line.length());
      writer.newLine();
    }

    private String popIndent() {
      // Popping below zero gives a negative length, and new StringBuilder then throws
      // NegativeArraySizeException.
      int length = indent.length() - INDENT_STEP;
      fillIndent(length);
      return indent;
    }

    private String pushIndent() {
      int length = indent.length() + INDENT_STEP;
      fillIndent(length);
      return indent;
    }

    private void fillIndent(final int length) {
      StringBuilder sb = new StringBuilder(length);
      for (int i = 0; i < length; i++) {
        sb.append(" ");
      }
      indent = sb.toString();
    }

    /**
     * Parse the token following an enumeration to find the name of the java enum:
     * the word after #define, or else the third word, up to "_e", with the first letter upper cased.
     * @param token
     * @return enum name
     */
    String getName(final String token) throws Exception {
        StringTokenizer st = new StringTokenizer(token);
        boolean parse = false;
        while (st.hasMoreTokens()) {
            String result = st.nextToken();
            if (parse) {
                String firstLetter = result.substring(0, 1);
                return firstLetter.toUpperCase() + result.substring(1, result.indexOf("_e"));
            }
            parse = result.indexOf("#define") != -1;
        }

        st = new StringTokenizer(token);
        int i = 0;
        while (st.hasMoreTokens()) {
            String result = st.nextToken();
            // Index 2 is the third whitespace-separated word.
            if (i == 2) {
                String firstLetter = result.substring(0, 1);
                return firstLetter.toUpperCase() + result.substring(1, result.indexOf("_e"));
            }
            i++;
        }
        throw new Exception("failed to find named token");
    }

    public static void main(final String args[]) {
        HeaderFileParser headerFileParser = new HeaderFileParser();
        // Exceptions are only printed, so the program still exits normally.
        try {
            headerFileParser.parse(headerFileParser.getFileContent("D:\\DSR_Trunk_Cert\\dsr\\dsr.module.sargent\\public.h"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
