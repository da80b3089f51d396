/*
 * Finds every enum in the compiled i18n package that implements I18N and checks that each constant
 * formats without error, putting an argument in exactly where its text holds %s.
 */
package i18n;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class I18NTest {

	@Test
	void everyTextOfTheI18NEnumsIsInItsBundleAndFormatsWithArguments() throws Exception {
		// Resolves the compiled i18n classes from where I18N was loaded, which needs them in a
		// directory rather than a jar.
		Path dir = Path.of(I18N.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("i18n");
		List<Class<?>> enums;
		try (Stream<Path> files = Files.list(dir)) {
			enums = files.map(f -> f.getFileName().toString()).filter(n -> n.endsWith(".class"))
					.map(n -> "i18n." + n.substring(0, n.length() - ".class".length()))
					.<Class<?>>map(n -> assertDoesNotThrow(() -> Class.forName(n)))
					.filter(c -> c.isEnum() && I18N.class.isAssignableFrom(c)).toList();
		}
		// Guards against an empty scan, which would let the loop below pass vacuously.
		assertTrue(enums.size() > 50, "I18N enums found: " + enums.size());
		String[] args = new String[9];
		Arrays.fill(args, "<arg>");
		for (Class<?> type : enums)
			for (Object constant : type.getEnumConstants()) {
				I18N text = (I18N) constant;
				String formatted = assertDoesNotThrow(() -> text.formatted((Object[]) args), type.getSimpleName() + "." + constant);
				assertEquals(text.toString().contains("%s"), formatted.contains("<arg>"), type.getSimpleName() + "." + constant);
			}
		assertEquals("???", I18N.Universal.UNKNOWN.formatted());
	}
}
