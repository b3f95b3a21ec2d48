package dynamic.school.ui.teacher.chat.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.ChatMessageModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** The teacher's conversation: the messages, a box to write one and Send; Back closes the screen. */
class ChatFragment : BaseFragment() {

    private lateinit var binding: FragmentTeacherFormBinding
    private lateinit var viewModel: TeacherViewModel
    private val adapter = TextRowAdapter<ChatMessageModel> { "${it.sender}: ${it.message}" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.btnBack.visibility = View.VISIBLE
        binding.btnBack.setOnClickListener(ClickActionListener(this))
        binding.tilTitle.visibility = View.GONE
        binding.tilDetail.hint = "Message"
        binding.btnSave.text = "Send"
        binding.btnSave.setOnClickListener { send() }
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    private fun load() = viewModel.load { getChatMessages() }
        .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }

    private fun send() {
        val text = binding.etDetail.value()
        if (text.isEmpty()) return
        val message = ChatMessageModel(UserSession.loginResponse?.name ?: "Teacher", text)
        viewModel.load { sendChatMessage(message) }.observe(viewLifecycleOwner) { res ->
            onSaved(res) {
                binding.etDetail.setText("")
                load()
            }
        }
    }
}
