// The slider library was built against Picasso 2.5, whose Callback has onError(); the app's Picasso
// 2.71828 calls onError(Exception), which the library's callbacks lack, so an image that failed to
// load threw AbstractMethodError. This gives each such callback onError(Exception), calling onError().
// Usage: java -cp 'target/jetifier/*' scripts/PicassoCallbacks.java JAR (rewritten in place)
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;

/**
 * Only classes whose bytecode names Callback among their directly implemented interfaces get the
 * added method. Every other entry is copied through unchanged.
 */
public class PicassoCallbacks {
    /**
     * Both constants use the internal forms ASM works with: a slash-separated class name, and the
     * descriptor of a void method taking one Exception.
     */
    static final String CALLBACK = "com/squareup/picasso/Callback", ON_ERROR = "(Ljava/lang/Exception;)V";

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        // The new jar is built in memory and written only after the input stream is closed,
        // because the output path is the jar still being read.
        ByteArrayOutputStream rewritten = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream out = new ZipOutputStream(rewritten)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    bytes = withOnError(bytes);
                }
                // A fresh entry with only the name is created so that sizes and CRC are computed
                // for the rewritten bytes rather than taken from the original entry.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
        Files.write(jar, rewritten.toByteArray());
    }

    static byte[] withOnError(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        // A class that gets Callback only through a superclass or a subinterface is not matched
        // and is returned as it was.
        if (!java.util.Arrays.asList(reader.getInterfaces()).contains(CALLBACK)) {
            return bytes;
        }
        // With flag 0 the writer computes no frames or maxs, so the added method states its own.
        // It has no branches, so it needs no frames.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            boolean hasOld;

            @Override public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                // The flag only ever turns on, so it records whether any method in the class is
                // onError().
                hasOld |= name.equals("onError") && desc.equals("()V");
                return super.visitMethod(access, name, desc, signature, exceptions);
            }

            // visitEnd runs after every method has been visited, so hasOld is final here.
            @Override public void visitEnd() {
                if (hasOld) {
                    MethodVisitor m = super.visitMethod(Opcodes.ACC_PUBLIC, "onError", ON_ERROR, null, null);
                    m.visitCode();
                    m.visitVarInsn(Opcodes.ALOAD, 0);
                    // The body loads this and calls the class's own onError(). The Exception in
                    // local slot 1 is never read.
                    m.visitMethodInsn(Opcodes.INVOKEVIRTUAL, reader.getClassName(), "onError", "()V", false);
                    m.visitInsn(Opcodes.RETURN);
                    // One stack slot holds this. The two locals are this and the Exception
                    // argument.
                    m.visitMaxs(1, 2);
                    m.visitEnd();
                }
                super.visitEnd();
            }
        }, 0);
        return writer.toByteArray();
    }
}
