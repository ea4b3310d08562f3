// Stand-in for Luban 1.1.8 (top.zibin.luban): says whether a path is to be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
