/*
 * One class serves many callback roles: each shared instance carries an int kind, and the methods
 * of the six implemented interfaces switch on it to choose which static library call to make. A
 * kind with no case in a method takes that method's default call, and invoke, a and release ignore
 * kind entirely. The instance passed in therefore decides which branch every method takes.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;

import java.util.Map;

public final class ExtractorKind implements com.applovin.exoplayer2.l.p.b, g_2.a, com.applovin.exoplayer2.l.h,
    com.applovin.exoplayer2.d.h.a, com.applovin.exoplayer2.e.l, com.applovin.exoplayer2.g.e.g.a {
  /**
   * KIND_n holds kind n for n from 0 to 29; the public constructor can build other values, and any
   * value without a case takes each switch's default.
   */
  public static final ExtractorKind KIND_0 = new ExtractorKind(0);
  public static final ExtractorKind KIND_1 = new ExtractorKind(1);
  public static final ExtractorKind KIND_2 = new ExtractorKind(2);
  public static final ExtractorKind KIND_3 = new ExtractorKind(3);
  public static final ExtractorKind KIND_4 = new ExtractorKind(4);
  public static final ExtractorKind KIND_5 = new ExtractorKind(5);
  public static final ExtractorKind KIND_6 = new ExtractorKind(6);
  public static final ExtractorKind KIND_7 = new ExtractorKind(7);
  public static final ExtractorKind KIND_8 = new ExtractorKind(8);
  public static final ExtractorKind KIND_9 = new ExtractorKind(9);
  public static final ExtractorKind KIND_10 = new ExtractorKind(10);
  public static final ExtractorKind KIND_11 = new ExtractorKind(11);
  public static final ExtractorKind KIND_12 = new ExtractorKind(12);
  public static final ExtractorKind KIND_13 = new ExtractorKind(13);
  public static final ExtractorKind KIND_14 = new ExtractorKind(14);
  public static final ExtractorKind KIND_15 = new ExtractorKind(15);
  public static final ExtractorKind KIND_16 = new ExtractorKind(16);
  public static final ExtractorKind KIND_17 = new ExtractorKind(17);
  public static final ExtractorKind KIND_18 = new ExtractorKind(18);
  public static final ExtractorKind KIND_19 = new ExtractorKind(19);
  public static final ExtractorKind KIND_20 = new ExtractorKind(20);
  public static final ExtractorKind KIND_21 = new ExtractorKind(21);
  public static final ExtractorKind KIND_22 = new ExtractorKind(22);
  public static final ExtractorKind KIND_23 = new ExtractorKind(23);
  public static final ExtractorKind KIND_24 = new ExtractorKind(24);
  public static final ExtractorKind KIND_25 = new ExtractorKind(25);
  public static final ExtractorKind KIND_26 = new ExtractorKind(26);
  public static final ExtractorKind KIND_27 = new ExtractorKind(27);
  public static final ExtractorKind KIND_28 = new ExtractorKind(28);
  public static final ExtractorKind KIND_29 = new ExtractorKind(29);

  // Selects which behaviour the interface methods below use.
  public final int kind;

  public ExtractorKind(int kind) {
    this.kind = kind;
  }

  /**
   * createExtractors returns this for every kind without its own case, for example 0 or 11.
   */
  private final h_2[] emptyExtractors() {
    return ExtractorFactoryDefaults.emptyExtractors();
  }

  @Override
  public h_2[] a(Uri uri, Map map) {
    return ExtractorFactoryDefaults.createExtractors(this, uri, map);
  }

  @Override
  public void accept(Object value) {
    // Kinds 2 and 3 call c() and a() on the value; 0 and every other kind call b(). The cast
    // throws ClassCastException if value is not a com.applovin.exoplayer2.d.g.a.
    switch (kind) {
      case 0:
      default:
        ((com.applovin.exoplayer2.d.g.a) value).b();
        break;
      case 2:
        ((com.applovin.exoplayer2.d.g.a) value).c();
        break;
      case 3:
        ((com.applovin.exoplayer2.d.g.a) value).a();
        break;
    }
  }

  @Override
  public h_2[] createExtractors() {
    // Only kinds 6–10 and 12–20 have their own extractor source; 11 and all other kinds get
    // emptyExtractors(). For example, KIND_11 returns the default while KIND_12 calls
    // com.applovin.exoplayer2.e.g.e.e().
    int kind1 = this.kind;
    switch (kind1) {
      default:
        return emptyExtractors();
      case 6:
        return com.applovin.exoplayer2.e.a.a.e();
      case 7:
        return com.applovin.exoplayer2.e.b.b.d();
      case 8:
        return com.applovin.exoplayer2.e.c.b.e();
      case 9:
        return com.applovin.exoplayer2.e.e.d.i();
      case 10:
        return com.applovin.exoplayer2.e.f.d.e();
      case 12:
        return com.applovin.exoplayer2.e.g.e.e();
      case 13:
        return com.applovin.exoplayer2.e.g.g.g();
      case 14:
        return com.applovin.exoplayer2.e.h.c.b();
      case 15:
        return com.applovin.exoplayer2.e.i.a.b();
      case 16:
        return com.applovin.exoplayer2.e.i.ac.e();
      case 17:
        return com.applovin.exoplayer2.e.i.c.b();
      case 18:
        return com.applovin.exoplayer2.e.i.e.b();
      case 19:
        return com.applovin.exoplayer2.e.i.w.b();
      case 20:
        return com.applovin.exoplayer2.e.j.a.d();
    }
  }

  @Override
  public void invoke(Object instance, com.applovin.exoplayer2.l.m listener) {
    // The call is the same for every kind: instance is cast to com.applovin.exoplayer2.a.b and
    // passed on with the listener.
    com.applovin.exoplayer2.a.a.i0((com.applovin.exoplayer2.a.b) instance, listener);
  }

  @Override
  public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
    // Kind 11 uses com.applovin.exoplayer2.e.f.d.f; every other kind, including 9 and 10, uses
    // com.applovin.exoplayer2.g.e.g.c, with the five ints passed in the same order.
    switch (this.kind) {
      case 11:
        return com.applovin.exoplayer2.e.f.d.f(first, second, third, fourth, fifth);
      default:
        return com.applovin.exoplayer2.g.e.g.c(first, second, third, fourth, fifth);
    }
  }

  @Override
  public g_2 fromBundle(Bundle bundle) {
    // Kinds 1 and 23–28 each map to their own static b or d method; any other kind, for example 0
    // or 29, goes to com.applovin.exoplayer2.m.b.b.
    switch (this.kind) {
      case 1:
        return com.applovin.exoplayer2.b.d.b(bundle);
      case 23:
        return com.applovin.exoplayer2.h.a.a.b(bundle);
      case 24:
        return com.applovin.exoplayer2.h.a.a.a_2.b(bundle);
      case 25:
        return a_2.b(bundle);
      case 26:
        return com.applovin.exoplayer2.j.c.c_2.d(bundle);
      case 27:
        return com.applovin.exoplayer2.j.c.e.b(bundle);
      case 28:
        return com.applovin.exoplayer2.j.i.b(bundle);
      default:
        return com.applovin.exoplayer2.m.b.b(bundle);
    }
  }

  @Override
  public void release() {
    // This ignores kind, and the call takes no arguments.
    ReleaseDefaults.release();
  }
}
