package com.peltatec.wasttracker.ui.histroy

import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel()
