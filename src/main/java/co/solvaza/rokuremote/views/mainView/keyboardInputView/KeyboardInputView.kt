/*
 * Shows a keyboard dialog whose text field is mirrored to a Roku device. A TextWatcher compares
 * each new text length with textCount. When the text grows, it sends the added characters one by
 * one as send_text commands; when it shrinks, it sends one Backspace keypress per removed
 * character. textCount has to track the field's length for this to work, so dismissing the dialog
 * detaches the watcher, clears the field and resets the count. The key listener and the delete
 * button are given this view so they can call its methods.
 */
package co.solvaza.rokuremote.views.mainView.keyboardInputView

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.customViews.MyAppCompatEditText
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import unnamed.AppUtils
import unnamed.DeleteClickListener
import unnamed.KeyboardKeyListener
import unnamed.RemoteCommand
import unnamed.defaultEmpty

@AndroidEntryPoint
class KeyboardInputView(private val fullScreen: Boolean = false) : Hilt_KeyboardInputView() {
    /**
     * Kept so onDismiss can detach this exact watcher.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Field length as last seen by the watcher; it is the baseline for each comparison.
     */
    var textCount: Int = INITIAL_COUNT

    override fun isFullScreen(): Boolean {
        return fullScreen
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The watcher is removed before setText(""), so clearing the field sends no Backspaces to
        // the device.
        requireView().findViewById<MyAppCompatEditText>(R.id.inputEditText).run {
            removeTextChangedListener(textWatcher)
            textWatcher = null
            setText("")
        }
        textCount = INITIAL_COUNT
        super.onDismiss(dialog)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.popup_keyboard_layout
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val inputEditText = requireView().findViewById<MyAppCompatEditText>(R.id.inputEditText)
        object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // A longer text means a typed character, a shorter one a deletion.
            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                when {
                    // Only the length is compared with textCount; the characters added past the
                    // replaced ones are sent (a paste or a completed word sends all of them).
                    sequence?.count() ?: 0 > textCount -> {
                        AppUtils.showLog("sendText")
                        // Completing "hel" to "hello" gives start 0, before 3, count 5, so
                        // subSequence(3, 5) sends "lo". A same-length replacement such as "teh" to
                        // "the" matches neither branch and sends nothing.
                        sequence?.subSequence(start + before, start + count)?.forEach {
                            sendTextChar(it)
                        }
                    }
                    sequence?.count() ?: 0 < textCount -> {
                        AppUtils.showLog("backSpace")
                        // Going from 5 characters to 3 sends two Backspace keypresses.
                        repeat(textCount - (sequence?.count() ?: 0)) { removeTextChar() }
                    }
                }
                textCount = sequence?.count() ?: 0
            }

            override fun afterTextChanged(editable: Editable?) {}
        }.also {
            inputEditText.addTextChangedListener(it)
            textWatcher = it
        }
        inputEditText.setOnKeyListener(
            KeyboardKeyListener(
                keyboardInputView = this@KeyboardInputView
            )
        )
        requireView().findViewById<AppImageView>(R.id.deleteButton).setOnClickListener(
            DeleteClickListener(
                keyboardInputView = this@KeyboardInputView
            )
        )
    }

    /**
     * Shortening a non-empty field makes the watcher send one Backspace. When the field is already
     * empty no change fires, so the keypress is sent directly.
     */
    fun backspace() {
        val inputEditText =
            requireView().findViewById<MyAppCompatEditText>(R.id.inputEditText)

        val text = inputEditText.text?.toString().defaultEmpty()

        if (text.isEmpty()) {
            removeTextChar()
        } else {
            inputEditText.setText(
                text.substring(startIndex = 0, endIndex = text.length - 1)
            )
        }
    }

    /**
     * If getInstance returns null, the safe call skips the command.
     */
    fun removeTextChar() {
        RokuDiscoveryManager.getInstance()
            ?.runRemoteCommand(
                RemoteCommand("remote_control", mapOf("action" to "keypress", "key" to "Backspace"))
            )
    }

    /**
     * Each character is form-encoded as UTF-8, so a space becomes "+" and "é" becomes "%C3%A9".
     */
    fun sendTextChar(letter: Char) {
        RokuDiscoveryManager.getInstance()
            ?.runRemoteCommand(
                RemoteCommand(
                    "send_text",
                    mapOf(
                        "text"
                                to URLEncoder.encode(letter.toString(), "utf-8")
                    )
                )
            )
    }

    companion object {
        /**
         * Zero matches the empty field the dialog starts and resets with.
         */
        const val INITIAL_COUNT = 0
    }
}
