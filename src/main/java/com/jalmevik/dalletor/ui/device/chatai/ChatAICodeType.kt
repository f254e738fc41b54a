package com.jalmevik.dalletor.ui.device.chatai

/**
 * The states and texts of a chat with the AI that the app sends the watch ([0xF1, code, ...],
 * WearViewModel.chatAiToWearStatus / chatAiToWearText).
 */
object ChatAICodeType {
    /** The app can chat: signed in, recording allowed, the watch's audio found. */
    const val CHAT_AI_READY_FINISH = 1
    /** The app cannot chat (not signed in, no recording permission, no audio device, screen closed). */
    const val CHAT_AI_READY_FAIL = 2
    /** The text the watch's recording was heard as. */
    const val CHAT_AI_VOICE_RESULT = 3
    /** The recording could not be turned into text. */
    const val CHAT_AI_VOICE_FAIL = 4
    /** A piece of the AI's reply. */
    const val CHAT_AI_CONTENT = 5
    /** The whole reply has been sent. */
    const val CHAT_AI_CONTENT_FINISH = 6
    /** The reply is longer than the watch takes; what was sent is all it gets. */
    const val CHAT_AI_CONTENT_SUPER_LONG = 7
    /** The AI gave no reply. */
    const val CHAT_AI_FAIL = 8
}
