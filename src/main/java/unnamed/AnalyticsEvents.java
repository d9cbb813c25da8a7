/*
 * Provides static handlers for a long series of event callbacks. Each takes a listener and an
 * event context first, then an optional payload, and returns at once without reading, storing or
 * forwarding any argument. Nothing is shared between them and no call order is required, so any
 * handler can be called at any time, from any thread and in any sequence with the same result.
 * Several payload shapes recur under different names, such as an exception, a counters object, or
 * request info plus data, and the same holds for each of them.
 */
package unnamed;

import com.applovin.exoplayer2.g.a_2;

import java.io.IOException;

/**
 * Final class with only static members, so callers reach the handlers by class name and no
 * instance state exists to set up first.
 */
public final class AnalyticsEvents {
  /**
   * Receives an input together with an evaluation object. Both are ignored, so null for either is
   * accepted and nothing is thrown.
   */
  public static void onInputChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v input, com.applovin.exoplayer2.c.h evaluation) {}
  
  /**
   * The error arrives as a plain value. It is not thrown, logged or wrapped, so control returns to
   * the caller normally.
   */
  public static void onError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {}
  
  /**
   * The output is typed as Object. Since it is never inspected, any object, including null, and
   * any long time, including a negative one, are accepted.
   */
  public static void onOutput(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Object output, long time) {}
  
  public static void onNamed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name) {}
  
  /**
   * Deprecated form of the single-name callback that also carries a time. Both bodies are empty,
   * so moving callers to the non-deprecated form changes no behaviour.
   */
  @Deprecated
  public static void onNamedAt(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name, long time) {}
  
  /**
   * Carries a name, a time and a duration. No relation between the two longs is enforced, for
   * example that the duration is non-negative.
   */
  public static void onNamedTimed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name, long time, long duration) {}
  
  public static void onFlagChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag) {}
  
  /**
   * Deprecated pairing of the flag with an int state. The state is not range-checked. The
   * non-deprecated onToggledWithState has the same parameters and the same empty body.
   */
  @Deprecated
  public static void onFlagWithState(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag, int state) {}
  
  /**
   * Unlike the other handlers, this one takes a source object and an events collection in place of
   * a single event context. It still does no work.
   */
  public static void onEvents(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.an source, com.applovin.exoplayer2.a.b.b_2 events) {}
  
  /**
   * Takes only the listener and the event context, with no payload. Several later handlers share
   * this shape and are equally empty.
   */
  @Deprecated
  public static void onNotice(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  public static void onValueChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {}
  
  /**
   * Two longs follow the int value. Their order and meaning are not interpreted here, so swapping
   * them has no visible effect.
   */
  public static void onValueWithTimes(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, long first, long second) {}
  
  @Deprecated
  public static void onValueWithCounters(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, com.applovin.exoplayer2.c.e counters) {}
  
  public static void onCountersReady(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.c.e counters) {}
  
  /**
   * Request info and data are passed as separate objects. The finished, canceled and failed
   * handlers below reuse the same pair.
   */
  public static void onRequestStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.j info, com.applovin.exoplayer2.h.m data) {}
  
  @Deprecated
  public static void onInput(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v input) {}
  
  public static void onSourceChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v input, com.applovin.exoplayer2.c.h evaluation) {}
  
  /**
   * Has the same signature as onError, onFailure and onFault. Calling any of the four is
   * equivalent.
   */
  public static void onException(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {}
  
  public static void onLabeled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name) {}
  
  @Deprecated
  public static void onLabeledAt(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name, long time) {}
  
  public static void onLabeledTimed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String name, long time, long duration) {}
  
  public static void onToggled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag) {}
  
  public static void onToggledWithState(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag, int state) {}
  
  @Deprecated
  public static void onSignal(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  public static void onCodeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {}
  
  public static void onStatsReady(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.c.e counters) {}
  
  @Deprecated
  public static void onMarker(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  public static void onRequestFinished(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.j info, com.applovin.exoplayer2.h.m data) {}
  
  /**
   * The float is not validated, so NaN, infinities and negative values all pass through silently.
   */
  public static void onRatioChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, float value) {}
  
  public static void onFailure(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {}
  
  public static void onLevelChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {}
  
  public static void onSwitched(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag) {}
  
  /**
   * Two ints with no ordering rule between them: first may be larger, smaller or equal to second.
   */
  public static void onPairChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int first, int second) {}
  
  public static void onTrigger(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  /**
   * Deprecated handler that takes three ints and a float. The float is not checked against the
   * ints.
   */
  @Deprecated
  public static void onPairWithRatio(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int first, int second, int third, float ratio) {}
  
  @Deprecated
  public static void onModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {}
  
  /**
   * Pairs an int count with a long time. Neither value is bounded or compared with the other.
   */
  public static void onCountOverTime(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, long time) {}
  
  public static void onTallyReady(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.c.e counters) {}
  
  public static void onCodeWithTimes(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, long first, long second) {}
  
  public static void onFault(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {}
  
  @Deprecated
  public static void onCodeWithCounters(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, com.applovin.exoplayer2.c.e counters) {}
  
  @Deprecated
  public static void onEnabledChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag) {}
  
  @Deprecated
  public static void onCodeWithInput(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, com.applovin.exoplayer2.v input) {}
  
  public static void onTick(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  @Deprecated
  public static void onCodeNamedAt(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value, String name, long time) {}
  
  public static void onIndexChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {}
  
  public static void onTime(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, long time) {}
  
  public static void onStateFlag(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean flag) {}
  
  /**
   * Same two kinds of value as onCountOverTime, but with the long first and the int second.
   * Callers must match this order.
   */
  public static void onTimeWithCount(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, long time, int count) {}
  
  public static void onPing(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  /**
   * Takes an item object and an int code. The code is not range-checked, and a null item is
   * accepted.
   */
  public static void onItemChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.ab item, int code) {}
  
  public static void onCountChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int value) {}
  
  public static void onDescriptionChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.ac description) {}
  
  public static void onMark(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  public static void onProblem(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.ak problem) {}
  
  public static void onUpdate(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {}
  
  public static void onParametersChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.am parameters) {}
  
  public static void onOptionsChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.an.a options) {}
  
  /**
   * Takes two position objects and an int code. The from and to positions are not compared, so
   * identical or null values are accepted.
   */
  public static void onPositionMoved(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.an.e from, com.applovin.exoplayer2.an.e to, int code) {}
  
  public static void onTotalsReady(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.c.e counters) {}
  
  /**
   * The payload is typed by the imported a_2, which no other handler uses.
   */
  public static void onAttachment(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, a_2 attachment) {}
  
  /**
   * Takes a groups object and a selection object side by side. Their consistency with each other
   * is not checked.
   */
  public static void onSelectionChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.ad groups, com.applovin.exoplayer2.j.h selection) {}
  
  public static void onRequestCanceled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.j info, com.applovin.exoplayer2.h.m data) {}
  
  /**
   * The IOException and the boolean are received, not thrown. A failure reported here does not
   * interrupt the caller. This is the only handler that uses the IOException import.
   */
  public static void onRequestFailed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.j info, com.applovin.exoplayer2.h.m data, IOException error, boolean flag) {}
  
  public static void onDataChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.m data) {}
  
  /**
   * A single display object is the whole payload, and null is accepted like every other argument.
   */
  public static void onDisplayChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.m.o display) {}
  
  /**
   * Deprecated, with the same parameter list as the deprecated onInput. Either call has no effect.
   */
  @Deprecated
  public static void onSource(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v input) {}
}
