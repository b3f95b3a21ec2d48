/*
 * Routes LiveData emissions to about thirty screens through one Observer, where each constructor
 * records a numeric kind together with the screen instance. onChanged switches on that kind, casts
 * the target back to its screen type, and casts the emitted value to the shape that branch
 * expects. Most branches take a Resource and act on its status: they fill adapters, spinners,
 * pagers or text on SUCCESS (and on LOADING for several slider screens), log or toast the
 * exception on ERROR, and ignore anything else. A few branches receive a raw list or model
 * instead. Kinds 20 and up are handled by the private methods below. Because kind and target are
 * fixed at construction, each instance serves only the one screen it was built with.
 */
package dynamic.school.ui.common.bottomsheets.selectquestions

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.elmenix.ridegps.ArrayListCopy
import com.elmenix.ridegps.CountLabel

import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.AnswerStatus
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.LeaveType
import dynamic.school.data.model.LoginResponseModel
import dynamic.school.data.model.commonmodel.SchoolInformation
import dynamic.school.data.model.commonmodel.general.AcademicProgramModel
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.data.model.commonmodel.general.GetWhoWeAreModel
import dynamic.school.data.model.commonmodel.general.PreLoginSliderModel
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.data.model.commonmodel.general.ServiceAndFacilitiesModel
import dynamic.school.data.model.commonmodel.onlineclass.OnlineClassAttendanceModel
import dynamic.school.data.model.commonmodel.onlineclass.PastOnlineClassListModel
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.data.model.commonmodel.onlineexam.StartOnlineExamResponseModel
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.common.leaveapprove.LeaveRequestListFragment
import dynamic.school.ui.common.leaveapprove.LeaveTypeSelectionListener
import dynamic.school.ui.common.login.LoginFragment
import dynamic.school.ui.common.login.ScanToLoginFragment
import dynamic.school.ui.common.login.UpdatePasswordFragment
import dynamic.school.ui.common.onlineexamdetails.ExamTypeFilterListener
import dynamic.school.ui.common.onlineexamdetails.OnlineExamListFragment
import dynamic.school.ui.common.onlineexamdetails.PassedExamListFragment
import dynamic.school.ui.common.onlineexamdetails.SubjectFilterListener
import dynamic.school.ui.prelogin.FeedbackFragment
import dynamic.school.ui.prelogin.foundermessage.FounderMessageArgs
import dynamic.school.ui.prelogin.foundermessage.FounderMessageFragment
import dynamic.school.ui.prelogin.foundermessage.FounderMessageSlideAction
import dynamic.school.ui.prelogin.foundermessage.SliderPagerAdapter
import dynamic.school.ui.prelogin.gallery.GalleryAdapter
import dynamic.school.ui.prelogin.gallery.GalleryFragment
import dynamic.school.ui.prelogin.gallery.GalleryImageClickListener
import dynamic.school.ui.prelogin.gallery.GalleryOrderComparator
import dynamic.school.ui.prelogin.gallery.GalleryViewAllFragment
import dynamic.school.ui.prelogin.other.AboutUsFragment
import dynamic.school.ui.prelogin.other.AboutUsImageClickListener
import dynamic.school.ui.prelogin.other.AcademicProgramOrderComparator
import dynamic.school.ui.prelogin.other.AcademicProgramSlideAction
import dynamic.school.ui.prelogin.other.AcademicsProgramFragment
import dynamic.school.ui.prelogin.other.AdmissionProcedureFragment
import dynamic.school.ui.prelogin.other.AdmissionProcedureSlideAction
import dynamic.school.ui.prelogin.other.ContactFragment
import dynamic.school.ui.prelogin.other.RulesAndRegulationsFragment
import dynamic.school.ui.prelogin.other.RulesSlideAction
import dynamic.school.ui.prelogin.other.ServiceAndFacilitiesFragment
import dynamic.school.ui.prelogin.other.ServiceFacilitySlideAction
import dynamic.school.ui.prelogin.other.VisionFragment
import dynamic.school.ui.prelogin.other.VisionSlideAction
import dynamic.school.ui.prelogin.staffhierarchy.EmployeeAdapter
import dynamic.school.ui.prelogin.staffhierarchy.FounderItemClickHandler
import dynamic.school.ui.prelogin.staffhierarchy.StaffHierarchyFragment
import dynamic.school.ui.prelogin.staffhierarchy.StaffItemClickHandler
import dynamic.school.ui.prelogin.staffhierarchy.StaffLevelAdapter
import dynamic.school.ui.prelogin.video.VideoListAdapter
import dynamic.school.ui.prelogin.video.VideoListFragment
import dynamic.school.ui.student.leave.AddLeaveRequestFragment
import dynamic.school.ui.student.onlineexam.examsummary.ExamSummaryFragment
import dynamic.school.ui.student.onlineexam.studentverification.FaceVerificationArgs
import dynamic.school.ui.student.onlineexam.studentverification.FaceVerificationFragment
import dynamic.school.ui.student.stdonlineclass.past.StdPastClassesFragment
import dynamic.school.ui.teacher.absent.AbsenteeDetailFragment
import dynamic.school.ui.teacher.absent.AbsenteePageChangeCallback
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter
import dynamic.school.ui.teacher.absent.vp.classwise.ClasswiseAbsentFragment
import dynamic.school.ui.teacher.absent.vp.subjectwise.SubjectwiseAbsentFragment
import dynamic.school.ui.teacher.attendance.attendancesummary.studentwise.StudentSelectedListener
import dynamic.school.ui.teacher.attendance.attendancesummary.studentwise.StudentWiseAttSummaryFrag
import dynamic.school.ui.teacher.attendance.showattendance.AttendancePagerAdapter
import dynamic.school.ui.teacher.attendance.showattendance.AttendanceTabStrategy
import dynamic.school.ui.teacher.attendance.showattendance.ShowAttendanceFragment
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment
import dynamic.school.utils.ImageLoader
import dynamic.school.utils.UiUtils

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * One observer type shared by many screens; [kind] selects which screen's handling runs.
 */
@Suppress("UNCHECKED_CAST")
class ResourceObserver : Observer<Any?> {

    /**
     * Branch selector written once by the chosen constructor, from 0 to 29. It must agree with the
     * cast inside the matching branch, or the first emission throws ClassCastException. onChanged
     * matches 0 through 28 explicitly, and every other value, 29 included, falls to the
     * ClasswiseHwBulkCheckFragment handler.
     */
    val kind: Int
    /**
     * Screen given to the constructor, held as Any and cast back to its concrete type in each
     * branch. The observer holds a strong reference to it for as long as it stays registered.
     */
    val target: Any

    /**
     * Each overload pairs one screen type with one kind number. Kotlin chooses the overload from
     * the argument's static type, so a screen is routed to the branch written for it without any
     * runtime checks here.
     */
    constructor(fragment: SelectQuestionsBottomSheet) {
        this.kind = 0
        this.target = fragment
    }

    constructor(fragment: LeaveRequestListFragment) {
        this.kind = 1
        this.target = fragment
    }

    constructor(fragment: LoginFragment) {
        this.kind = 2
        this.target = fragment
    }

    constructor(fragment: ScanToLoginFragment) {
        this.kind = 3
        this.target = fragment
    }

    constructor(fragment: UpdatePasswordFragment) {
        this.kind = 4
        this.target = fragment
    }

    constructor(fragment: OnlineExamListFragment) {
        this.kind = 5
        this.target = fragment
    }

    constructor(fragment: PassedExamListFragment) {
        this.kind = 6
        this.target = fragment
    }

    constructor(fragment: FeedbackFragment) {
        this.kind = 7
        this.target = fragment
    }

    constructor(fragment: FounderMessageFragment) {
        this.kind = 8
        this.target = fragment
    }

    constructor(fragment: GalleryFragment) {
        this.kind = 9
        this.target = fragment
    }

    constructor(fragment: GalleryViewAllFragment) {
        this.kind = 10
        this.target = fragment
    }

    constructor(fragment: AboutUsFragment) {
        this.kind = 11
        this.target = fragment
    }

    constructor(fragment: AcademicsProgramFragment) {
        this.kind = 12
        this.target = fragment
    }

    constructor(fragment: AdmissionProcedureFragment) {
        this.kind = 13
        this.target = fragment
    }

    constructor(fragment: ContactFragment) {
        this.kind = 14
        this.target = fragment
    }

    constructor(fragment: RulesAndRegulationsFragment) {
        this.kind = 15
        this.target = fragment
    }

    constructor(fragment: ServiceAndFacilitiesFragment) {
        this.kind = 16
        this.target = fragment
    }

    constructor(fragment: VisionFragment) {
        this.kind = 17
        this.target = fragment
    }

    constructor(fragment: StaffHierarchyFragment) {
        this.kind = 18
        this.target = fragment
    }

    constructor(fragment: VideoListFragment) {
        this.kind = 19
        this.target = fragment
    }

    constructor(fragment: AddLeaveRequestFragment) {
        this.kind = 20
        this.target = fragment
    }

    constructor(fragment: ExamSummaryFragment) {
        this.kind = 21
        this.target = fragment
    }

    constructor(fragment: FaceVerificationFragment) {
        this.kind = 22
        this.target = fragment
    }

    constructor(fragment: StdPastClassesFragment) {
        this.kind = 23
        this.target = fragment
    }

    constructor(fragment: AbsenteeDetailFragment) {
        this.kind = 24
        this.target = fragment
    }

    constructor(fragment: ClasswiseAbsentFragment) {
        this.kind = 25
        this.target = fragment
    }

    constructor(fragment: SubjectwiseAbsentFragment) {
        this.kind = 26
        this.target = fragment
    }

    constructor(fragment: StudentWiseAttSummaryFrag) {
        this.kind = 27
        this.target = fragment
    }

    constructor(fragment: ShowAttendanceFragment) {
        this.kind = 28
        this.target = fragment
    }

    constructor(fragment: ClasswiseHwBulkCheckFragment) {
        this.kind = 29
        this.target = fragment
    }

    /**
     * LiveData calls this with each new value. Every branch casts that value unchecked, so the
     * LiveData a screen observes must emit what its branch expects: a list of answer statuses for
     * kind 0, a raw list or model for kinds 6, 11, 14 and 24 to 26, and a Resource for the rest. A
     * null value reaching a non-null cast throws instead of being ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val q = target as SelectQuestionsBottomSheet
                // Buckets the questions by status so each status row gets its own list. A status
                // with no questions has no key, so its adapter is still attached but stays empty.
                // Example: statuses ANSWERED, SKIPPED, ANSWERED give two answered items, one
                // skipped item, and empty pending and reported rows.
                val grouped = (value as List<OnlineExamAnswerStatusModel>).groupBy { it.status }

                val answeredRecycler = q.binding.answeredRecycler
                // Every emission builds a fresh horizontal layout manager and adapter for each of
                // the four rows, replacing the previous ones, so each row redraws from the start
                // of its list.
                answeredRecycler.layoutManager =
                    LinearLayoutManager(q.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The category tells the adapter which status it shows. The click handler wraps
                // the bottom sheet so a tap can act on the sheet that owns the row.
                val answeredAdapter = QuestionStatusAdapter(
                    QuestionStatusAdapter.Category.ANSWERED,
                    AnsweredQuestionClickHandler(q)
                )
                // Items are submitted before the adapter is attached, so the row's first layout
                // already has its contents.
                grouped[AnswerStatus.ANSWERED]?.let { answeredAdapter.submitItems(it) }
                answeredRecycler.adapter = answeredAdapter

                val pendingRecycler = q.binding.pendingRecycler
                pendingRecycler.layoutManager =
                    LinearLayoutManager(q.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val pendingAdapter = QuestionStatusAdapter(
                    QuestionStatusAdapter.Category.PENDING,
                    PendingQuestionClickHandler(q)
                )
                grouped[AnswerStatus.PENDING]?.let { pendingAdapter.submitItems(it) }
                pendingRecycler.adapter = pendingAdapter

                val skippedRecycler = q.binding.skippedRecycler
                skippedRecycler.layoutManager =
                    LinearLayoutManager(q.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val skippedAdapter = QuestionStatusAdapter(
                    QuestionStatusAdapter.Category.SKIPPED,
                    SkippedQuestionClickHandler(q)
                )
                grouped[AnswerStatus.SKIPPED]?.let { skippedAdapter.submitItems(it) }
                skippedRecycler.adapter = skippedAdapter

                val reportedRecycler = q.binding.reportedRecycler
                reportedRecycler.layoutManager =
                    LinearLayoutManager(q.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val reportedAdapter = QuestionStatusAdapter(
                    QuestionStatusAdapter.Category.REPORTED,
                    ReportedQuestionClickHandler(q)
                )
                grouped[AnswerStatus.REPORTED]?.let { reportedAdapter.submitItems(it) }
                reportedRecycler.adapter = reportedAdapter
            }

            1 -> {
                val q = target as LeaveRequestListFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Shared with the spinner listener, which reads the latest list.
                        val leaveList = Ref.ObjectRef<List<LeaveType>>()
                        // Starts as an empty list and is replaced by a mutable copy only when data
                        // is present. With null data the spinner is left as it was.
                        leaveList.element = ArrayList()
                        (resource.data as List<LeaveType>?)?.let {
                            leaveList.element = it.toCollection(ArrayList())
                            // The spinner labels come from the incoming list, while the selection
                            // listener receives the shared reference holding the copy.
                            setLeaveTypeSpinnerAdapter(it, leaveList, q)
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Errors are only logged here, and LOADING does nothing, so the spinner
                        // keeps its last contents.
                        Timber.e("err: ${resource.exception?.message}")
                    }

                    else -> {}
                }
            }

            2 -> {
                val q = target as LoginFragment
                val resource = value as Resource<*>

                Timber.d("observer status is ${resource.status}")
                // The progress view is hidden on every emission, LOADING included, before the
                // status is even examined.
                q.binding.progressView.visibility = View.GONE

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        (resource.data as LoginResponseModel?)?.let {
                            // Only the user group from the login response is passed on. Successful
                            // data that is null produces no callback at all.
                            q.loginCallback.onLoggedIn(it.userGroup)
                        }
                    }

                    Resource.Status.ERROR -> {
                        Timber.d("login error and error is ${resource.exception?.message}")
                        // A message containing "HTTP 400" is replaced with a fixed
                        // credentials-mismatch text, and any other message is shown as it is.
                        // Example: "HTTP 400 Bad Request" shows the fixed text, while a timeout
                        // message is shown unchanged.
                        if (resource.exception?.message!!.contains("HTTP 400"))
                            Toast.makeText(
                                q.requireActivity(),
                                "User Name and Password does not match.",
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toast.makeText(
                                q.requireActivity(),
                                resource.exception?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    else -> {}
                }
            }

            3 -> {
                val q = target as ScanToLoginFragment
                val resource = value as Resource<*>

                Timber.d("observer status is ${resource.status}")
                // Same flow as the password login above. The only difference is that progress is
                // hidden through the fragment's hideProgress method rather than a binding view.
                q.hideProgress()

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        (resource.data as LoginResponseModel?)?.let {
                            q.loginCallback.onLoggedIn(it.userGroup)
                        }
                    }

                    Resource.Status.ERROR -> {
                        Timber.d("login error and error is ${resource.exception?.message}")
                        if (resource.exception?.message!!.contains("HTTP 400"))
                            Toast.makeText(
                                q.requireActivity(),
                                "User Name and Password does not match.",
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toast.makeText(
                                q.requireActivity(),
                                resource.exception?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    else -> {}
                }
            }

            4 -> {
                val q = target as UpdatePasswordFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // The screen is left only on a successful response, but the server message
                        // is toasted in both cases, before leaving, while the screen is still attached.
                        Toast.makeText(
                            q.requireActivity(),
                            (resource.data as ApiCommonResponseModel?)?.msg.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                        if ((resource.data as ApiCommonResponseModel).isSuccess) {
                            // Pops the screen through the activity's back handling, after the
                            // toast has been queued.
                            q.requireActivity().onBackPressed()
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            q.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }

                // Placed after the when block, so progress is hidden for every status, including
                // LOADING.
                q.hideProgress()
            }

            5 -> {
                val q = target as OnlineExamListFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Keeps only exams whose forType equals "Up-Coming", and the comparison is
                        // case-sensitive.
                        val model =
                            (resource.data as List<OnlineExamModel>?)?.filter {
                                it.forType.equals("Up-Coming")
                            }

                        // When no upcoming exam exists, or the data is null, the pager moves to
                        // page index 1, the second page. Example: three exams all marked "Passed"
                        // filter to an empty list, which selects page 1.
                        if (model.isNullOrEmpty()) q.binding.viewPager.currentItem = 1
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            q.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }

            6 -> {
                val q = target as PassedExamListFragment

                // This kind receives the list directly rather than a Resource. It keeps only the
                // exams whose forType equals "Passed", and that filtered list feeds both spinners
                // and the list adapter.
                val model =
                    (value as List<OnlineExamModel>).filter {
                        it.forType.equals("Passed")
                    }

                // Index 0 is a placeholder, and the subject names follow in list order, so spinner
                // position p above 0 came from model[p - 1]. Names are not deduplicated. Example:
                // subjects Math, Science, Math give the entries "Select Subject", Math, Science,
                // Math.
                val spinnerArray = ArrayList<String>()
                spinnerArray.add("Select Subject")
                spinnerArray.addAll(model.map { _model ->
                    _model.subjectName
                })
                val subjectSpinnerAdapter = ArrayAdapter(
                    q.requireContext(),
                    R.layout.dropdown_spinner_item,
                    spinnerArray
                )
                q.binding.filterLayout.subjectSpinner.adapter = subjectSpinnerAdapter
                // The listener receives the same label array and filtered list that built the
                // adapter, so its positions line up with them.
                q.binding.filterLayout.subjectSpinner.onItemSelectedListener =
                    SubjectFilterListener(q, spinnerArray, model)

                // Built the same way as the subject array: a placeholder at index 0, then one exam
                // type name per passed exam, with repeats kept.
                val _spinnerArray = ArrayList<String>()
                _spinnerArray.add("Select Exam Type")
                _spinnerArray.addAll(model.map { _model ->
                    _model.examTypeName
                })
                val examTypeSpinnerAdapter = ArrayAdapter(
                    q.requireContext(),
                    R.layout.dropdown_spinner_item,
                    _spinnerArray
                )
                q.binding.filterLayout.examTypeSpinner.adapter = examTypeSpinnerAdapter
                q.binding.filterLayout.examTypeSpinner.onItemSelectedListener =
                    ExamTypeFilterListener(q, _spinnerArray, model)

                // Refills the fragment's existing exam adapter in place and redraws the whole
                // list.
                q.examAdapter.let {
                    it.items.clear()
                    it.items.addAll(model)
                    it.notifyDataSetChanged()
                }
            }

            7 -> {
                val q = target as FeedbackFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A failure reported by the server keeps the user on the form and shows
                        // its message. Only a successful flag leaves the screen.
                        if ((resource.data as ApiCommonResponseModel).isSuccess) {
                            UiUtils.showSuccessToast(q.requireContext(), (resource.data as ApiCommonResponseModel).msg)
                            q.requireActivity().onBackPressed()
                        } else {
                            UiUtils.showErrorToast(q.requireContext(), (resource.data as ApiCommonResponseModel).msg)
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Transport-level errors are shown with the exception message and never
                        // close the screen.
                        UiUtils.showErrorToast(q.requireContext(), resource.exception?.message.toString())
                    }

                    else -> {}
                }
            }

            8 -> {
                val q = target as FounderMessageFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    // LOADING is handled the same as SUCCESS, so data carried by a loading
                    // Resource is rendered early. A loading Resource with null data changes
                    // nothing.
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as SchoolIntroductionModel?)?.let {
                            // Each emission replaces the pager adapter with one built from the
                            // founder message list. The final argument here is 0, while the other
                            // slider screens pass 1.
                            q.requireBinding().viewPager.adapter =
                                SliderPagerAdapter(
                                    q.requireContext(),
                                    it.founderMSGList,
                                    FounderMessageSlideAction,
                                    0
                                )
                            // The indicator is bound only after the adapter is set. Next, the
                            // selectedIndex from the screen's arguments moves the pager unless it
                            // is -1. Example: index 2 opens the third message, and -1 leaves the
                            // first page shown.
                            q.requireBinding().indicator.setupWithViewPager(q.requireBinding().viewPager, true)
                            (q.argsDelegate.value as FounderMessageArgs).selectedIndex
                                .takeIf { index -> index != -1 }
                                ?.let { index ->
                                    q.requireBinding().viewPager.currentItem = index
                                }
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Errors are only logged, and whatever slides are already shown stay in
                        // place.
                        Timber.e(resource.exception?.message.toString())
                    }

                    else -> {}
                }
            }

            9 -> {
                val q = target as GalleryFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as List<GalleryModel>?)?.let {
                            // The items are re-sorted with GalleryOrderComparator on each emission
                            // before replacing the adapter's list and redrawing it in full.
                            q.galleryAdapter.items =
                                it.sortedWith(GalleryOrderComparator<GalleryModel>())
                            q.galleryAdapter.notifyDataSetChanged()
                        }
                    }

                    Resource.Status.ERROR -> {
                        // The toast appears only when the failed Resource carries no data.
                        // Example: an ERROR that still holds five cached galleries shows no toast,
                        // because the rendered galleries stay on screen.
                        if ((resource.data as List<GalleryModel>?).isNullOrEmpty())
                            Toast.makeText(
                                q.requireActivity(),
                                resource.exception?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    else -> {}
                }
            }

            10 -> {
                val q = target as GalleryViewAllFragment
                // There is no status check here, so any emission carrying data, whether loading,
                // success or error, can fill the image grid.
                val resource = value as Resource<*>
                (resource.data as List<GalleryModel>?)?.find {
                    val arguments = q.arguments
                    // Matches the gallery whose id equals the "galleryId" argument. With no
                    // arguments nothing matches and the grid is untouched. If the key is missing
                    // from the bundle, getInt returns 0.
                    arguments != null && it.galleryId == arguments.getInt("galleryId")
                }?.let {
                    // Only the matched gallery's image collection is shown, with clicks routed
                    // through a listener that holds this screen.
                    q.binding.imagesRecycler.adapter = GalleryAdapter.ImagesAdapter(
                        it.imageColl,
                        GalleryImageClickListener(q)
                    )
                }
            }

            11 -> {
                val q = target as AboutUsFragment
                (value as SchoolInformation?)?.let {
                    // This kind receives the school information directly. A null value or a false
                    // isSuccess leaves every view unchanged.
                    if (it.isSuccess) {
                        val binding = q.binding
                        binding.nameText.text = it.name
                        // The content is rendered as HTML, while the logo is loaded without any
                        // empty check.
                        UiUtils.setHtmlText(binding.contentText, it.content)
                        ImageLoader.loadLogo(binding.logoImage, it.logoPath)
                        // The school image is loaded and made clickable only when its path is
                        // non-empty. Its listener gets 0, and the banner's listener gets 1, which
                        // tells the shared listener type which image was tapped.
                        if (!it.imagePath.isNullOrEmpty()) {
                            ImageLoader.loadImage(binding.schoolImage, it.imagePath!!)
                            binding.schoolImage.setOnClickListener(AboutUsImageClickListener(binding, it, 0))
                        }

                        if (!it.bannerPath.isNullOrEmpty()) {
                            // The banner's listener and load are independent of each other, so
                            // their order here does not change the result.
                            binding.bannerImage.setOnClickListener(AboutUsImageClickListener(binding, it, 1))
                            ImageLoader.loadImage(binding.bannerImage, it.bannerPath!!)
                        }
                    }
                }
            }

            12 -> {
                val q = target as AcademicsProgramFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as List<AcademicProgramModel>?)?.let { list ->
                            val sliderAdapter =
                                SliderPagerAdapter(
                                    q.requireContext(),
                                    list.sortedWith(AcademicProgramOrderComparator<AcademicProgramModel>()).map {
                                        // Programs are sorted first, and then each one is mapped
                                        // to a slider item using its title, content and image
                                        // path.
                                        PreLoginSliderModel(
                                            it.title,
                                            it.content,
                                            it.imagePath
                                        )
                                    },
                                    AcademicProgramSlideAction,
                                    1
                                )
                            val binding = q.requireBinding()
                            binding.viewPager.adapter = sliderAdapter
                            // The indicator is bound after the adapter is set so that it picks up
                            // the new page count.
                            binding.indicator.setupWithViewPager(q.requireBinding().viewPager, true)
                        }
                    }

                    Resource.Status.ERROR -> {
                        // As with the gallery, the error toast appears only when there is no data
                        // to fall back on.
                        if ((resource.data as List<AcademicProgramModel>?).isNullOrEmpty())
                            Toast.makeText(
                                q.requireActivity(),
                                resource.exception?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    else -> {}
                }
            }

            13 -> {
                val q = target as AdmissionProcedureFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as GetWhoWeAreModel?)?.let {
                            // The slides are built only when the response's isSuccess flag is set.
                            // Otherwise the pager keeps whatever it had.
                            if (it.isSuccess) {
                                val sliderAdapter =
                                    SliderPagerAdapter(
                                        q.requireContext(),
                                        it.admissionProcedureList.map { procedure ->
                                            PreLoginSliderModel(
                                                procedure.title, procedure.description, procedure.imagePath
                                            )
                                        },
                                        AdmissionProcedureSlideAction,
                                        1
                                    )
                                val binding = q.requireBinding()
                                binding.viewPager.adapter = sliderAdapter
                                binding.indicator.setupWithViewPager(q.requireBinding().viewPager, true)
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Errors are only logged for this screen.
                        Timber.e(resource.exception?.message.toString())
                    }

                    else -> {}
                }
            }

            14 -> {
                val q = target as ContactFragment
                (value as SchoolInformation?)?.let {
                    // Address, phone and email are written only for a successful response. A null
                    // value changes nothing.
                    if (it.isSuccess) {
                        q.binding.let { _binding ->
                            _binding.addressText.text = it.address
                            _binding.phoneText.text = it.phoneNo
                            _binding.emailText.text = it.emalId
                        }
                    }
                }
            }

            15 -> {
                val q = target as RulesAndRegulationsFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    // Unlike the admission screen, there is no isSuccess check here: any non-null
                    // model replaces the slides.
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as GetWhoWeAreModel?)?.let {
                            val sliderAdapter =
                                SliderPagerAdapter(
                                    q.requireContext(),
                                    it.rulesRegulationList.map { rulesRegulation ->
                                        PreLoginSliderModel(
                                            rulesRegulation.title,
                                            rulesRegulation.description,
                                            rulesRegulation.imagePath
                                        )
                                    },
                                    RulesSlideAction,
                                    1
                                )
                            val binding = q.requireBinding()
                            binding.viewPager.adapter = sliderAdapter
                            binding.indicator.setupWithViewPager(q.requireBinding().viewPager, true)
                        }
                    }

                    Resource.Status.ERROR -> {
                        // This screen toasts every error, even when data is still available.
                        Toast.makeText(q.requireActivity(), resource.exception?.message.toString(), Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }

            16 -> {
                val q = target as ServiceAndFacilitiesFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as List<ServiceAndFacilitiesModel>?)?.let {
                            val sliderAdapter =
                                SliderPagerAdapter(
                                    q.requireContext(),
                                    it.map { service ->
                                        PreLoginSliderModel(
                                            service.title,
                                            service.content,
                                            service.imagePath
                                        )
                                    },
                                    ServiceFacilitySlideAction,
                                    1
                                )
                            val binding = q.requireBinding()
                            binding.viewPager.adapter = sliderAdapter
                            binding.indicator.setupWithViewPager(q.requireBinding().viewPager, true)
                        }
                    }

                    Resource.Status.ERROR -> {
                        // The toast appears only when the failed Resource carries no list.
                        if ((resource.data as List<ServiceAndFacilitiesModel>?).isNullOrEmpty())
                            Toast.makeText(
                                q.requireActivity(),
                                resource.exception?.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    else -> {}
                }
            }

            17 -> {
                val q = target as VisionFragment
                val resource = value as Resource<*>

                when (resource.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as SchoolIntroductionModel?)?.let {
                            // A null or empty vision list leaves the pager untouched rather than
                            // attaching an empty adapter.
                            if (!it.visionList.isNullOrEmpty()) {
                                val sliderAdapter =
                                    SliderPagerAdapter(
                                        q.requireContext(),
                                        it.visionList.map { vision ->
                                            PreLoginSliderModel(
                                                vision.title,
                                                vision.description,
                                                vision.imagePath
                                            )
                                        },
                                        VisionSlideAction,
                                        1
                                    )
                                val binding = q.requireBinding()
                                binding.viewPager.adapter = sliderAdapter
                                binding.indicator.setupWithViewPager(q.requireBinding().viewPager, true)
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Errors are only logged for this screen.
                        Timber.e(resource.exception?.message.toString())
                    }

                    else -> {}
                }
            }

            18 -> {
                val q = target as StaffHierarchyFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Resource.Status.SUCCESS, Resource.Status.LOADING -> {
                        (resource.data as SchoolIntroductionModel?)?.let { schoolIntroduction ->
                            val binding = q.binding
                            // An empty founder list becomes null, which skips both the head
                            // profile and the founder list below, while the staff list is still
                            // processed. For the head, orders 3, 1, 2 select 1, and orders 4, 2
                            // select 4.
                            val founderMessageList =
                                schoolIntroduction.founderMSGList.takeIf { it.isNotEmpty() }
                            founderMessageList?.let { founderMessages ->
                                val availableOrders = founderMessages.map { it.orderNo }
                                // Order number 1 is shown as the head; otherwise the first listed one.
                                val selectedOrder = 1.takeIf { availableOrders.contains(it) }
                                    ?: availableOrders.first()
                                // If several entries share the selected order, find returns the
                                // first one as head. The filter below then drops all of them from
                                // the founder list.
                                val principal = founderMessages.find { it.orderNo == selectedOrder }
                                principal?.let {
                                    val imageView = binding.principalImage
                                    val imagePath = it.imagePath
                                    // The image is loaded only when a path exists, with a
                                    // placeholder shown while it loads. With no path, the view is
                                    // left as it was.
                                    if (imagePath != null) {
                                        (Glide.with(imageView.context)
                                            .load("https://school.example/" + imagePath)
                                            .placeholder(R.drawable.ic_user_white) as RequestBuilder<*>).into(imageView)
                                    }
                                    // The designation is shown with a trailing comma and space,
                                    // and the name is formatted through UiUtils.
                                    binding.designationText.text = it.designation + ", "
                                    binding.nameText.text = UiUtils.formatName(it.title)
                                    binding.qualificationText.text = it.qualification
                                }

                                // Every founder except those with the head's order is converted to
                                // an EmpColl, the row type EmployeeAdapter displays. Example:
                                // orders 1, 2, 3 with head 1 list the entries with orders 2 and 3.
                                val otherMembers = founderMessages.filter { it.orderNo != selectedOrder }.map { msg ->
                                    SchoolIntroductionModel.Staff.EmpColl(
                                        designation = msg.designation,
                                        name = msg.title,
                                        imagePath = msg.imagePath
                                    )
                                }
                                // A new adapter and layout manager are created on each emission
                                // and replace the previous ones.
                                val founderAdapter = EmployeeAdapter(listener = FounderItemClickHandler(q)).apply {
                                    this.items.clear()
                                    this.items.addAll(otherMembers)
                                    this.notifyDataSetChanged()
                                }
                                val founderRecycler = binding.founderRecycler
                                founderRecycler.layoutManager = LinearLayoutManager(q.requireContext())
                                founderRecycler.adapter = founderAdapter
                            }
                            // A null staff list leaves the staff recycler as it was. An empty list
                            // attaches an empty adapter.
                            schoolIntroduction.staffList?.let { list ->
                                val staffAdapter = StaffLevelAdapter(StaffItemClickHandler(q)).apply {
                                    this.items.clear()
                                    this.items.addAll(list)
                                    this.notifyDataSetChanged()
                                }
                                val staffRecycler = binding.staffRecycler
                                staffRecycler.layoutManager = LinearLayoutManager(q.requireContext())
                                staffRecycler.adapter = staffAdapter
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            q.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }

            19 -> {
                val q = target as VideoListFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    // Only SUCCESS renders the videos, and LOADING data is ignored here.
                    Resource.Status.SUCCESS -> {
                        (resource.data as List<Any?>?)?.let {
                            // The same adapter instance obtained from adapterDelegate is refilled
                            // and then assigned to the recycler, so the list shows the new items.
                            val vAdapter = q.adapterDelegate.value as VideoListAdapter
                            vAdapter.let { pagerAdapter ->
                                pagerAdapter.items.clear()
                                pagerAdapter.items.addAll(it)
                                pagerAdapter.notifyDataSetChanged()
                            }
                            q.binding.videoRecycler.adapter =
                                q.adapterDelegate.value as VideoListAdapter
                        }
                    }

                    Resource.Status.ERROR -> {
                        // Errors are shown through UiUtils as a plain toast.
                        UiUtils.showToast(q.requireContext(), resource.exception?.message.toString())
                    }

                    else -> {}
                }
            }

            // Kinds 20 to 28 each delegate to a private handler, and every other kind, 29
            // included, goes to the bulk-check handler.
            20 -> onLeaveTypesLoaded(value)
            21 -> onExamSummaryLoaded(value)
            22 -> onFaceVerificationResult(value)
            23 -> onPastClassesLoaded(value)
            24 -> onAbsenteeListLoaded(value)
            25 -> onClasswiseAbsenteeFiltered(value)
            26 -> onSubjectwiseAbsenteeFiltered(value)
            27 -> onStudentAttendanceSummaryLoaded(value)
            28 -> onShowAttendanceLoaded(value)
            else -> onClasswiseHwBulkCheckResult(value)
        }
    }

    /**
     * Builds the spinner for the leave request list. Position 0 is the "Leave Type" placeholder
     * and the names follow in list order, so position p above 0 matches leaveTypes[p - 1]. The
     * listener gets the shared reference rather than the list.
     */
    private fun setLeaveTypeSpinnerAdapter(
        leaveTypes: List<LeaveType>,
        leaveList: Ref.ObjectRef<List<LeaveType>>,
        q: LeaveRequestListFragment
    ) {
        val spinnerArray = arrayListOf<String?>("Leave Type")
        spinnerArray.addAll(leaveTypes.map { it.name })
        val adapter =
            ArrayAdapter(q.requireContext(), android.R.layout.simple_dropdown_item_1line, spinnerArray)
        val spinner = q.binding.leaveTypeSpinner
        spinner.adapter = adapter
        spinner.onItemSelectedListener = LeaveTypeSelectionListener(q, leaveList)
    }

    /**
     * Fills the add-leave spinner with no placeholder entry, so spinner position p shows the name
     * of leaveTypeList[p]. The fragment's leaveTypes field receives the result of
     * ArrayListCopy.of, built from the same list.
     */
    private fun onLeaveTypesLoaded(value: Any?) {
        val q = target as AddLeaveRequestFragment
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as List<LeaveType>?)?.let { leaveTypeList ->
                    q.leaveTypes = ArrayListCopy.of(leaveTypeList)
                    val leaveType = leaveTypeList.map { l -> l.name }
                    val adapter = ArrayAdapter(
                        q.requireContext(),
                        R.layout.dropdown_spinner_item,
                        leaveType
                    )
                    q.binding.leaveTypeSpinner.adapter = adapter
                }
            }

            Resource.Status.ERROR -> {
                // Errors are only logged, and the spinner keeps its previous adapter.
                Timber.e("err: ${resource.exception?.message}")
            }

            else -> {}
        }
    }

    /**
     * On success the Resource's data is not read. Instead the current value of the view model's
     * answerStatusList is shown, so nothing is drawn while that value is null.
     */
    private fun onExamSummaryLoaded(value: Any?) {
        val q = target as ExamSummaryFragment
        val resource = value as Resource<*>

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                q.viewModel.answerStatusList.value?.let { answerStatus ->
                    q.showAnswerStatuses(answerStatus)
                }
            }
            Resource.Status.ERROR -> {
                Toast.makeText(
                    q.requireActivity(),
                    resource.exception?.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Progress is hidden first, for every status. A successful start navigates to the
     * questionnaire, passing the exam model from this screen's arguments under the key
     * "examModel".
     */
    private fun onFaceVerificationResult(value: Any?) {
        val q = target as FaceVerificationFragment
        val resource = value as Resource<*>

        q.hideProgress()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if ((resource.data as StartOnlineExamResponseModel).isSuccess) {
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(q)
                    val examModel = (q.argsDelegate.value as FaceVerificationArgs).examModel
                    navController.navigate(
                        R.id.action_faceVerificationFragment_to_questionnaireFragment,
                        androidx.core.os.bundleOf(Pair("examModel", examModel)),
                        null
                    )
                }
                // The server message is shown after the success check whether or not isSuccess was
                // set, so a refusal still displays its reason.
                q.showMessage((resource.data as StartOnlineExamResponseModel?)?.responseMSG.toString())
            }

            Resource.Status.ERROR -> {
                Toast.makeText(
                    q.requireActivity(),
                    resource.exception?.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {}
        }
    }

    /**
     * On success with a non-empty list, both the full and visible item lists are replaced with the
     * same data. Null or empty data leaves the adapter and count text as they were.
     */
    private fun onPastClassesLoaded(value: Any?) {
        val q = target as StdPastClassesFragment
        val resource = value as Resource<*>

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if ((resource.data as Collection<*>?).isNullOrEmpty().not()) {
                    q.pastClassesAdapter().let { adapter ->
                        adapter.items.clear()
                        adapter.allItems.clear()
                        adapter.allItems.addAll(resource.data as List<PastOnlineClassListModel>)
                        adapter.items.addAll(resource.data as List<PastOnlineClassListModel>)
                        adapter.notifyDataSetChanged()
                    }

                    // Counts every entry across all groups' dataColl. Example: two groups holding
                    // 3 and 4 classes produce "7 classes".
                    q.binding.classCountText.text =
                        "${(resource.data as List<PastOnlineClassListModel>).flatMap { it.dataColl }.size} classes"
                }
            }
            Resource.Status.ERROR -> {
                // Errors are only logged for the past classes list.
                Timber.e("previous online class e:${resource.exception?.message}")
            }
            else -> {}
        }
    }

    /**
     * Receives the absentee list directly. It refills the pager, registers a page-change callback
     * built with this list, then opens the page given by the screen's position argument and shows
     * that absentee. The position must be a valid index, or the list lookup throws.
     */
    private fun onAbsenteeListLoaded(value: Any?) {
        val q = target as AbsenteeDetailFragment
        val absenteeList = value as List<AbsenteeModel>

        (q.adapterDelegate.value as AbsenteePagerAdapter).let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(absenteeList)
            adapter.notifyDataSetChanged()
        }

        q.binding.absenteePager.registerOnPageChangeCallback(AbsenteePageChangeCallback(q, absenteeList))

        val position = q.requireArgs().position
        // currentPosition is set before the pager moves and before the list lookup, and that
        // lookup reads currentPosition back.
        q.currentPosition = position
        q.binding.absenteePager.setCurrentItem(position)
        q.showAbsentee(absenteeList[q.currentPosition])
    }

    private fun onClasswiseAbsenteeFiltered(value: Any?) {
        val q = target as ClasswiseAbsentFragment

        (q.adapterDelegate.value as AbsenteePagerAdapter).let { adapter ->
            adapter.items.clear()
            // Drops entries with no absent students. Example: counts 0, 3, 0, 1 leave two pages.
            adapter.items.addAll((value as List<AbsenteeModel>).filter { it.noOfStudent > 0 })
            adapter.notifyDataSetChanged()
        }
    }

    private fun onSubjectwiseAbsenteeFiltered(value: Any?) {
        val q = target as SubjectwiseAbsentFragment

        q.absenteeAdapter.let { adapter ->
            adapter.items.clear()
            // Applies the same filter as the class-wise view, but fills the fragment's
            // absenteeAdapter directly.
            adapter.items.addAll((value as List<AbsenteeModel>).filter { it.noOfStudent > 0 })
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The student spinner has no placeholder. The listener gets the same list that built the
     * labels, so spinner position p matches students[p].
     */
    private fun onStudentAttendanceSummaryLoaded(value: Any?) {
        val q = target as StudentWiseAttSummaryFrag
        val resource = value as Resource<*>

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as List<StudentListResModel>?)?.let { students ->
                    val spinner = q.binding.filterLayout.studentSpinner
                    spinner.adapter = ArrayAdapter(
                        q.requireContext(),
                        R.layout.dropdown_spinner_item,
                        students.map { it.name }
                    )

                    q.binding.filterLayout.studentSpinner.onItemSelectedListener =
                        StudentSelectedListener(q, students)
                }
            }
            Resource.Status.ERROR -> {
                Toast.makeText(
                    q.requireActivity(),
                    resource.exception?.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    private fun onShowAttendanceLoaded(value: Any?) {
        val q = target as ShowAttendanceFragment
        val resource = value as Resource<*>

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val model = resource.data as OnlineClassAttendanceModel
                val binding = q.binding
                // The total comes from the online class in this screen's arguments, not from the
                // attendance response.
                val studentCount = q.requireArgs().onlineClass.noOfStudent

                CountLabel.show("Total Std.\n", studentCount, binding.totalStudentsText)
                // Present and absent counts are the sizes of the two collections. Example: 18
                // present and 2 absent render as "Present\n18" and "Absent \n2".
                binding.presentText.text = "Present\n${model.presentColl.size}"
                binding.absentText.text = "Absent \n${model.absentColl.size}"
                // The pager adapter uses the activity's fragment manager together with this
                // fragment's lifecycle, and receives the full attendance model along with the
                // student total.
                val pagerAdapter =
                    AttendancePagerAdapter(
                        q.requireActivity().supportFragmentManager,
                        q.lifecycle,
                        resource.data as OnlineClassAttendanceModel,
                        studentCount
                    )
                binding.attendancePager.adapter = pagerAdapter
                // The mediator is attached after the pager has its adapter, because
                // TabLayoutMediator requires an adapter when attach is called.
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.attendancePager,
                    AttendanceTabStrategy()
                ).attach()
            }
            Resource.Status.ERROR -> {
                Toast.makeText(
                    q.requireActivity(),
                    resource.exception?.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Progress is hidden on SUCCESS with non-null data, or on ERROR. LOADING, and SUCCESS with
     * null data, leave the progress visible.
     */
    private fun onClasswiseHwBulkCheckResult(value: Any?) {
        val q = target as ClasswiseHwBulkCheckFragment
        val resource = value as Resource<*>

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as ApiCommonResponseModel?)?.let { response ->
                    q.hideProgress()

                    // The server's isSuccess flag chooses between a success toast and an error
                    // toast, both showing the server message.
                    if (response.isSuccess) {
                        UiUtils.showSuccessToast(q.requireContext(), response.msg)
                    } else {
                        UiUtils.showErrorToast(q.requireContext(), response.msg)
                    }
                }
            }
            Resource.Status.ERROR -> {
                q.hideProgress()

                Toast.makeText(
                    q.requireActivity(),
                    resource.exception?.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }
}
